package com.op.opmsg;

/**
 * One message protocol node, as held by OPMsgProtocalQueue.
 */
public class OPMsgProtocol {
}
