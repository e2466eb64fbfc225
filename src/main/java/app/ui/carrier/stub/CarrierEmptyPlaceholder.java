/*
 * Empty public class in the carrier stub package, with no members.
 */
package app.ui.carrier.stub;

public class CarrierEmptyPlaceholder {
}
