/*
 * Data holder for a message shown with an avatar, text and an int color.
 */
package com.pelmebex.data.model;

public class MessageEntity {
    public String avatar;
    public String content;
    public int color;
}
