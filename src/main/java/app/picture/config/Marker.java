package app.picture.config;

/**
 * 标记
 *
 */
public interface Marker {
}
