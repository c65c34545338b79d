package com.op.opmsg;

import java.util.LinkedList;
import java.util.Queue;

/**
 *	msg protocal queue
 */
public class OPMsgProtocalQueue {
	/**
	 * The LinkedList gives first-in, first-out order. It has no locking, so a queue shared across
	 * threads needs outside synchronization.
	 */
	private Queue<OPMsgProtocol> queue;
	
	public OPMsgProtocalQueue() {
		queue = new LinkedList<OPMsgProtocol>();
	}
	
	/**
	 * add a msg protocal into msg protocal queue
	 * 
	 * @param msgContent a msg protocal
	 * */
	public void opMsgProtocalQueueAdd(OPMsgProtocol msgContent) {
		queue.offer(msgContent);
	}
	
	/**
	 * get a msg protocal node in queue
	 * */
	public OPMsgProtocol opMsgProtocalQueueGetNode() {
		// Returns null when the queue is empty instead of throwing.
		return queue.poll();
	}
	
	/**
	 * msg protocal queue is empty
	 * */
	public boolean opMsgProtocalQueueIsEmpty() {
		return queue.isEmpty();
	}
	
}
