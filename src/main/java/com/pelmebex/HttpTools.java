/*
 * Holds the client's network and payment state. Building it runs the MainHttp instance on a new
 * thread, loads the saved User through UserDao, selects Channel_1 for payments and sends the logon
 * request. pay, wait and free pass straight through to that channel.
 */
package com.pelmebex;

import cn.wd.net.MainHttp;

import com.main.channel.Channel;
import com.main.channel.Channel_1;
import com.main.game.player.User;
import com.main.game.player.dao.UserDao;

public class HttpTools
{
    private static MainHttp mainHttp;
    public long firstTime;
    public boolean fufei;
    public User user;
    public Channel cl;

    public HttpTools()
    {
        mainHttp = MainHttp.getInstance();
        new Thread(mainHttp).start();
        UserDao udao = new UserDao();
        udao.open();
        user = udao.getUser();
        udao.close();

        cl = new Channel_1();
        DosDemo.DosLogon(user);
    }

    public void pay(final byte index)
    {
        System.out.println("====================付款渠道号=======================" + user.getChannel_id());
        cl.pay(index);
    }

    public boolean wait(final byte index)
    {
        return cl.wait(index);
    }

    public void free()
    {
        cl.free();
    }
}
