/*
 * A subclass of MyApplication with no members of its own, so it inherits all of its behaviour
 * unchanged.
 */
package com.lanbefen.consignor.utils;

import com.lanbefen.consignor.MyApplication;

public class ApplicationUtil extends MyApplication {
}
