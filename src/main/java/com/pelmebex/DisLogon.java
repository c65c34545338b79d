/*
 * Handles the logon reply for the request built by DosDemo.DosLogon. It reads the user id and
 * channel id the server returns. When either differs from the in-memory user, it updates that user
 * and saves the pair through UserDao; a reply that matches changes nothing.
 */
package com.pelmebex;

import cn.wd.net.PTConfig;
import cn.wd.net.Protocol;
import cn.wd.net.PtListener;

import com.main.game.player.User;
import com.main.game.player.dao.UserDao;

public class DisLogon implements PtListener
{
    //网络接口包下载失败执行的方法
    public void procError(Protocol pt) throws Exception
    {
        System.out.println("DisLogon    procError");
    }

    //网络接口包下载成功执行的方法
    public void procSucc(Protocol pt) throws Exception
    {
        switch(pt.cmdMain)
        {
            case PTConfig.MODULE_USER:
                switch(pt.cmdSub)
                {
                    case PTConfig.USER_LOGON:
                        System.out.println("DisLogon    procSucc 协议");
                        // The reply holds two ints, the user id and then the channel id, read in
                        // that order.
                        int user_id = pt.content.dis.readInt();
                        int channel_id = pt.content.dis.readInt();
                        //写入数据库中
                        //写入标识
                        if (MainActivity.instance.mv.httpTools.user.getChannel_id() != channel_id || MainActivity.instance.mv.httpTools.user.getUser_id() != user_id)
                        {
                            // Reached only when the reply differs from the in-memory user, so a
                            // repeat logon with the same ids does not open the database; the
                            // in-memory user and the stored row are updated together.
                            MainActivity.instance.mv.httpTools.user.setUser_id(user_id);
                            MainActivity.instance.mv.httpTools.user.setChannel_id(channel_id);
                            UserDao udao = new UserDao();
                            udao.open();
                            udao.updateUserById(new User(user_id,channel_id));
                            udao.close();
                        }
                        System.out.println("DisLogon user_id  = " + user_id);
                        break;
                }
                break;
        }
    }
}
