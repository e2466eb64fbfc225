/*
 * Carries a request's host, path, header, body and expected response class as plain public fields.
 */
package app.network;

/**
 * 文件描述：请求配置
 */
public class RequestConfig {


    public String host;

    public String path;

    public String header;

    public String body;

    public Class responseClass;

    /**
     * Copies every field from a Builder; both constructors are private, so only code inside
     * RequestConfig can create either.
     */
    private RequestConfig(Builder builder) {
        host = builder.host;
        path = builder.path;
        header = builder.header;
        body = builder.body;
        responseClass = builder.responseClass;
    }

    public static final class Builder {
        public String host;
        public String path;
        public String header;
        public String body;
        public Class responseClass;

        private Builder() {
        }
    }
}
