/*
 * An empty FileProvider subclass that adds no behaviour of its own.
 */
package com.lanbefen.consignor.other;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
