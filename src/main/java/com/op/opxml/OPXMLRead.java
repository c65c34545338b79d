package com.op.opxml;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 	OPXMLRead
 */
public class OPXMLRead {
	private Document document;
	private Node root;
	
	/**
	 * init xml
	 * @param file xml file
	 * */
	public boolean initXml(File file){
		InputStream inputStream;
		try {
			inputStream = new FileInputStream(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		}
		
		return initXml(inputStream);
	}

	/**
	 * init xml
	 * @param inputsString xml string
	 * */
	public boolean initXml(String inputsString){
		// getBytes uses the platform default charset, which may differ from the encoding declared
		// in the xml text.
		InputStream inputStream = new ByteArrayInputStream(inputsString.getBytes());
		
		
		return initXml(inputStream);
	}

	/**
	 * init xml
	 * @param bytes xml byte array
	 * */
	public boolean initXml(byte[] bytes){
		InputStream inputStream = new ByteArrayInputStream(bytes);
		
		
		return initXml(inputStream);
	}
	
	/**
	 * init xml
	 * @param inputStream a inputStream of xml stream
	 * @return result
	 * */
	public boolean initXml(InputStream inputStream){
		boolean result = parserXml(inputStream);
		if (result == true) {
			// root is the document element, even when a comment or processing instruction comes
			// before it. Until a successful init, document and root are null and the getters throw
			// NullPointerException.
			root = document.getDocumentElement();
		}
		return result;
	}
	
	public String getXMLStream(){
		OPXMLWrite opxmlWrite = new OPXMLWrite(document);
		// The output always declares UTF-8, whatever encoding the source had.
		return opxmlWrite.creatXMLString(document.getXmlVersion(), "UTF-8");
	}
	
	
	public String getXmlEncoding() {
		return document.getXmlEncoding();
	}
	
	public String getXmlVersion() {
		return document.getXmlVersion();
	}
	
	/**
	 * transform to OPXMLWrite
	 * @return a OPXMLWrite object
	 * */
	public OPXMLWrite TransformOPXMLWrite() {
		OPXMLWrite opxmlWrite = new OPXMLWrite(document);
		return opxmlWrite;
	}
	
	/**
	 * parser xml
	 * */
	private boolean parserXml(InputStream inputStream){
		boolean flag = true;
        /** 得到一个工厂 */
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // refuse external entities where the parser supports it
        try {
        	// External entities stay off where the parser supports these features. If a parser
        	// rejects a feature, the error is ignored and parsing goes on with its defaults.
        	dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        	dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException e) {
        }
         /** 利用这个工厂得到一个建立文档的对象 */
         try {
          DocumentBuilder db = dbf.newDocumentBuilder();
          //加载指定的xml到内存用来处理
          document = db.parse(inputStream);
         } catch(Exception e) {
        	 // Any parse error becomes false. A failed parse leaves the document from an earlier
        	 // successful parse in place.
        	 flag = false;
         }
         
         return flag;
	}
	
	
	/**
	 * get doucument root node
	 * @return Node instance
	 * */
	public Node getRootNode(){
		return root;
	}
	
	/**
	 * get doucument root node's name
	 * @return Node name
	 * */
	public String getRootName(){
		return root.getNodeName();
	}
	
	/**
	 * get node in child nodes
	 * 
	 * @param nodeName node name string
	 * @return a instance of node
	 * */
	public static Node getNode(Node node, String nodeName){
		// Depth-first search that checks the given node before its children. Returns the first
		// match in document order, or null.
		if (node == null) {
			return null;
		}else if (node.getNodeName().equals(nodeName)) {
			return node;
		}else {
			NodeList nodeList = node.getChildNodes();
			Node destNode = null;
			for (int i = 0; i < nodeList.getLength(); i++) {
				destNode = getNode(nodeList.item(i), nodeName);
				if (destNode != null) {
					return destNode;
				}
			}
			
			return null;
		}
	}
	
	/**
	 * get node data in child nodes
	 * 
	 * @param nodeName node name string
	 * @return a node data
	 * */
	public static String getText(Node node, String nodeName){
		Node node2 = getNode(node, nodeName);
		String textString = null;
		if (node2 != null) {
			// getTextContent joins the text of all descendants, not only direct text children.
			textString = node2.getTextContent();
		}
		return textString;
	}
	
	/**
	 * search exist the node
	 * @param node
	 * @param nodeName
	 * @return result
	 * */
	public static boolean exsitNode(Node node, String nodeName){
		Node node2 = getNode(node, nodeName);
		if (node2 != null) {
			return true;
		}
		return false;
	}
	
	/**
	 * get node in node list
	 * 
	 * @param index index of node list
	 * @param nodeList a node list
	 * @return a node
	 * */
	public static Node getNodeInNodeList(int index, NodeList nodeList){
		Node node = null;
		// A negative index passes this check. DOM item() returns null for it.
		if (index < nodeList.getLength()) {
			node = nodeList.item(index);
		}
		
		return node;
	}
	
	/**
	 * get node in node list
	 * 
	 * @param nodeName name of the node
	 * @param nodeList a node list
	 * @return a node
	 * */
	public static Node getNodeInNodeList(String nodeName, NodeList nodeList){
		// Looks only at the list's own members and never descends, unlike getNode.
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node node = nodeList.item(i);
			if (node.getNodeName().equals(nodeName)) {
				return node;
			}
		}
		
		
		
		return null;
	}
	
	
}
