/*
 * Handles the server's reply to the billing-start request sent by DosDemo.DosBefore. For main
 * command 2 with sub-command 0, it reads a user id and a timestamp from the reply and stores both
 * on the shared HttpTools of MainActivity.instance.
 */
package com.pelmebex;

import cn.wd.net.Protocol;
import cn.wd.net.PtListener;

public class DisBillingStart implements PtListener
{
    //网络接口包下载失败执行的方法
    public void procError(Protocol pt) throws Exception
    {
        System.out.println("DisBillingStart    procError");
    }

    //网络接口包下载成功执行的方法
    public void procSucc(Protocol pt) throws Exception
    {
        switch(pt.cmdMain)
        {
            case 2:
                switch(pt.cmdSub)
            {
                case 0:
                    // Fields must be read in the order the server wrote them: an int id first,
                    // then a long time, which DosAfter later sends back.
                    int user_id = pt.content.dis.readInt();
                    System.out.println("DisBillingStart user_id = " + user_id);
                    MainActivity.instance.mv.httpTools.firstTime = pt.content.dis.readLong();
                    System.out.println("DisBillingStart firstTime  = " + MainActivity.instance.mv.httpTools.firstTime);
                    MainActivity.instance.mv.httpTools.user.setUser_id(user_id);
                    break;
            }
                break;
        }
    }
}
