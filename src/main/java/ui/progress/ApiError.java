/*
 * Defines the error types of request handling: ServerException carries a server code and message,
 * and ApiException wraps any throwable with a code.
 */
package ui.progress;

public class ApiError {
    public class ServerException extends RuntimeException {
        public int code;
        public String message;
    }
    public static class ApiException extends Exception {
        public int code;
        public String message;

        public ApiException(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }
}
