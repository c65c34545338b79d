/*
 * Builds and posts the client's outgoing requests: logon, logout, and the steps before and after a
 * payment. Each method writes fields into a Content stream in a fixed order, which the server must
 * read back in that order. It then wraps the stream in a Protocol with its command pair and timing
 * values, attaches the listener that will parse the reply, and hands it to MainHttp.sendPost. A
 * write failure is only printed, and the request is still sent with whatever was written.
 */
package com.pelmebex;

import cn.wd.net.Content;
import cn.wd.net.MainHttp;
import cn.wd.net.PTConfig;
import cn.wd.net.Protocol;

import com.main.game.player.User;

import java.io.IOException;

public class DosDemo
{
    public static void DosLogon(User user)
    {
        Content content = new Content();
        try
        {
            // Logon sends four ints in this order: game id, channel id, apk id, user id.
            content.dos.writeInt(user.getGame_id());
            content.dos.writeInt(user.getChannel_id());
            content.dos.writeInt(user.getApk_id());

            content.dos.writeInt(user.getUser_id());
        }
        catch(IOException e)
        {
            System.out.println("DosLogon " + e.getMessage());
        }

        // Registering DisLogon before sending lets the returned user and channel ids reach
        // HttpTools.user and the database.
        Protocol pt = new Protocol(1,PTConfig.MODULE_USER,PTConfig.USER_LOGON,content,10000,1000,Protocol.HIGHER,false);
        pt.setPtListener(new DisLogon());
        MainHttp.sendPost(pt);
        System.out.println("登陆信息发送完毕");
    }

    public static void DosLogout(long time_duration,int user_id)
    {
        Content content = new Content();
        try
        {
            content.dos.writeLong(time_duration);

            content.dos.writeInt(user_id);
        }
        catch(IOException e)
        {
            System.out.println("DosLogout " + e.getMessage());
        }

        Protocol pt = new Protocol(1,PTConfig.MODULE_USER,PTConfig.USER_LOGOUT,content,10000,5000,Protocol.HIGHER,false);
        pt.setPtListener(new DisLogout());
        MainHttp.sendPost(pt);
    }

    public static void DosBefore(User user,String mark,int money)
    {
        Content content = new Content();
        try
        {
            // A constant int 1 leads, then the channel id, user id, mark and amount; writeUTF puts
            // a two-byte length before the string's bytes.
            content.dos.writeInt(1);
            content.dos.writeInt(user.getChannel_id());
            content.dos.writeInt(user.getUser_id());
            content.dos.writeUTF(mark);
            content.dos.writeInt(money);
        }
        catch(IOException e)
        {
            System.out.println("DosBefore " + e.getMessage());
        }

        // Command pair 2/0 is the case DisBillingStart handles, storing the returned user id and
        // firstTime.
        Protocol pt = new Protocol(1,(byte)2,(byte)0,content,10000,1000,(byte)1,false);
        pt.setPtListener(new DisBillingStart());
        MainHttp.sendPost(pt);
        System.out.println("登陆信息发送完毕");
    }

    public static void DosAfter(User user ,long firstTime,int succeed)
    {
        Content content = new Content();
        try
        {
            content.dos.writeInt(user.getUser_id());
            content.dos.writeLong(firstTime);
            content.dos.writeInt(succeed);
        }
        catch(IOException e)
        {
            System.out.println("DosAfter " + e.getMessage());
        }

        // With no listener attached, nothing is read back from the 2/1 reply.
        Protocol pt = new Protocol(1,(byte)2,(byte)1,content,10000,1000,(byte)1,false);
        pt.setPtListener(null);
        MainHttp.sendPost(pt);
        System.out.println("计费时间记录" + firstTime);
        System.out.println("计费后信息发送完毕");
    }
}
