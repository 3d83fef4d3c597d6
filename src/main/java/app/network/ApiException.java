/*
 * Checked exception that carries a numeric error code alongside its message.
 */
package app.network;

public class ApiException extends  Exception{
    private int code;
    private String message;

    public ApiException(int code, String message){
        super(message);
        this.code = code;
        this.message = message;
    }
}
