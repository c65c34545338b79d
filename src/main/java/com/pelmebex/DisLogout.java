/*
 * Listener for the reply to DosDemo.DosLogout. On success or failure it only prints a line and
 * reads nothing from the reply, so logout leaves no client state behind.
 */
package com.pelmebex;

import cn.wd.net.PTConfig;
import cn.wd.net.Protocol;
import cn.wd.net.PtListener;

public class DisLogout implements PtListener
{
    //网络接口包下载失败执行的方法
    public void procError(Protocol pt) throws Exception
    {
        System.out.println("DisLogout    procError");
    }

    //网络接口包下载成功执行的方法
    public void procSucc(Protocol pt) throws Exception
    {
        switch(pt.cmdMain)
        {
            case PTConfig.MODULE_USER:
                switch(pt.cmdSub)
                {
                    case PTConfig.USER_LOGOUT:
                        System.out.println("DisLogon    procSucc 协议");
                        break;
                }
                break;
        }
    }
}
