/*
 * Lazily created singleton, reached through InstanceHolder.instance, holding one mutable Payload.
 */
package app.config;

public class AppConfig {

    private AppConfig() {
    }

    public static class InstanceHolder {
        public static final AppConfig instance = new AppConfig();
    }

    public Payload payload = new Payload();
}
