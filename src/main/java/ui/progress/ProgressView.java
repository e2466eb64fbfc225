/*
 * Marker interface with no methods; ProgressDialog holds its observer through this type.
 */
package ui.progress;

public interface ProgressView {
}
