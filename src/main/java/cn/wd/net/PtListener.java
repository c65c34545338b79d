/*
 * Callback pair that MainHttp.onFinish invokes after each request completes.
 */
package cn.wd.net;

public interface PtListener
{
	public void procSucc(Protocol pt) throws Exception;

	public void procError(Protocol pt) throws Exception;

}
