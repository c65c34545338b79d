package com.op.opxml;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * 	OPXMLWrite
 */
public class OPXMLWrite {
	private Document document;
	private Element rootElement;
	
	public OPXMLWrite() {
		// If the builder cannot be created, both fields stay null and every later method throws
		// NullPointerException.
		if (!init()) {
			document = null;
			rootElement = null;
		}
	}

	public OPXMLWrite(Document document) {
		if (document == null) {
			if (!init()) {
				this.document = null;
				rootElement = null;
			}
		} else {
			this.document = document;
			// The document element, even when a comment or doctype node comes first. An empty
			// document leaves rootElement null.
			rootElement = document.getDocumentElement();
		}
	}
	
	private boolean init() {
		boolean flag = true;
		
        DocumentBuilderFactory factory = null;
        DocumentBuilder builder = null;
        
        try {
			factory = DocumentBuilderFactory.newInstance();
			builder = factory.newDocumentBuilder();
			document = builder.newDocument();
        } catch (ParserConfigurationException pce) {
        	flag = false;
        }
		
		return flag;
	}
	
	/**
	 * get document root element
	 * @return return root element
	 * */
	public Element getRootElement() {
		return rootElement;
	}
	
	/**
	 * create a root element
	 * @param tagName root tag name
	 * */
	public void creatRootElement(String tagName) {
		// A document allows only one element child, so a second call throws DOMException.
		rootElement = document.createElement(tagName);
		document.appendChild(rootElement);
	}
	
	public Element creatElement(Element superElement, String tagName, String textNode) {
		Element tag = document.createElement(tagName);
		
		// A null text gives an empty element.
		if (textNode != null) {
			tag.appendChild(document.createTextNode(textNode));
		}
		
		// The new element must come from this same document, or appendChild throws DOMException.
		superElement.appendChild(tag);
		
		return tag;
	}
	
	public String creatXMLString(String version,String encoding){
		String xmlString = null;
		
		DOMSource source = new DOMSource(document);

        TransformerFactory tf = TransformerFactory.newInstance();

        try {

         Transformer transformer = tf.newTransformer();

         transformer.setOutputProperty(OutputKeys.VERSION,version);
         transformer.setOutputProperty(OutputKeys.ENCODING,encoding);
         // Indentation applies only to string output. creatFile writes without INDENT.
         transformer.setOutputProperty(OutputKeys.INDENT, "yes");

         ByteArrayOutputStream out = new ByteArrayOutputStream();
         StreamResult result = new StreamResult(out);
         transformer.transform(source, result);
         // toString decodes with the platform default charset, which may not match the encoding
         // argument.
         xmlString = out.toString();

        } catch (TransformerConfigurationException e) {

         e.printStackTrace();

        } catch (TransformerException e) {

         e.printStackTrace();

        }
        
        return xmlString;
	}
	
	public String creatXMLString(){
		return creatXMLString("1.0", "UTF-8");
	}
	
	public boolean creatFile(String fileName,String version,String encoding){
		boolean result = false;
		
		TransformerFactory tf = TransformerFactory.newInstance();

        File file = new File(fileName);

        try {

         // A missing parent directory leads to IOException, and the method then returns false.
         if (!file.exists()) {

          file.createNewFile();

         }
         
         Transformer transformer = tf.newTransformer();
         DOMSource source = new DOMSource(document);
         transformer.setOutputProperty(OutputKeys.VERSION,version);
         transformer.setOutputProperty(OutputKeys.ENCODING,encoding);
         PrintWriter pw = new PrintWriter(new FileOutputStream(file));
         StreamResult result1 = new StreamResult(pw);
         transformer.transform(source, result1);
         pw.close();
         result = true;

        }catch (TransformerConfigurationException e) {

         e.printStackTrace();

        } catch (TransformerException e) {

         e.printStackTrace();

        } catch (IOException e) {

         e.printStackTrace();

        }
        
        return result;
	}
	
	public boolean creatFile(String fileName){
		return creatFile(fileName,"1.0","UTF-8");
	}
}
