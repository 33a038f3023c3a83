/*
 * Unchecked exception carrying a message. Every constructor passes the text to the superclass and
 * also saves it in its own field, and the final getMessage returns that field.
 */
package com.umeng.socialize.c;

final public class a_2 extends RuntimeException {

    private String message = "";

    public a_2(int errorCode,String message){
        super(message);
        this.message = message;
    }

    public a_2(String message){
        super(message);
        this.message = message;
    }

    public a_2(String message, Throwable th) {
        super(message, th);
        this.message = message;
    }

    @Override
    final public String getMessage(){
        return message;
    }


}
