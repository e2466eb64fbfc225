/*
 * Single-method contract for objects that can be told to refresh.
 */
package app.contract;

/**
 * 提供刷新能力
 */

public interface Refreshable {

    void refresh();
}
