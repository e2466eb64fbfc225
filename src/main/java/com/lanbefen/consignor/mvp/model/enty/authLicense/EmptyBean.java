/*
 * Declares no fields or methods.
 */
package com.lanbefen.consignor.mvp.model.enty.authLicense;

public class EmptyBean {
}
