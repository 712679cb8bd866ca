/*
 * Part of the backend stand-in (stands in for the app's remote server at HttpApi.BASE_URL).
 * Thrown by a handler to answer {code, msg, data} with a code other than 200, as the real server
 * does for wrong input (500 with a message), an expired login (401) or too few coins (600).
 */
package standin.backend;

public class ApiError extends RuntimeException {
    final int code;
    final Object data;

    public ApiError(int code, String msg) {
        this(code, msg, null);
    }

    public ApiError(int code, String msg, Object data) {
        super(msg);
        this.code = code;
        this.data = data;
    }
}
