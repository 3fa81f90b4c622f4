/*
 * Replaces HeaderResponse's message accessors with ones that use this class's own private Message
 * field. Neither override calls the parent's version, so the parent's stored message is not used
 * here.
 */
package com.torvavel.model;

import com.torvavel.network.response.HeaderResponse;

public class HomeworkAddModel extends HeaderResponse {

    private String Message;

    @Override
    public String getMessage ()
    {
        return Message;
    }

    @Override
    public void  setMessage (String Message)
    {
        this.Message = Message;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [Message = "+Message+"]";
    }
}
