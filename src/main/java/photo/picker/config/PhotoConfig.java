/*
 * One-method hook: an implementation puts its own values into the given Intent.
 */
package photo.picker.config;

import android.content.Intent;

/**
 * 类描述: 拍照页面配置项，在启动拍照页面前写入 intent
 */
public interface PhotoConfig {

    void apply(Intent intent);
}
