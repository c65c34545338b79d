/*
 * Builds a small XML tree with the writer and reads it back from a string and from a file. It
 * checks root names, a nested lookup, and that the written file is closed.
 */
package com.op.opxml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.w3c.dom.Element;

public class OPXMLTest
{
	@Test
	public void writtenDocumentReadsBackAsStringAndAsFile() throws Exception
	{
		OPXMLWrite write = new OPXMLWrite();
		write.creatRootElement("client");
		Element version = write.creatElement(write.getRootElement(), "version", "1.2.3");
		write.creatElement(version, "apk", "game.apk");

		OPXMLRead read = new OPXMLRead();
		assertTrue(read.initXml(write.creatXMLString()));
		assertEquals("client", read.getRootName());
		// apk sits under version rather than directly under the root, so the lookup has to reach
		// beyond direct children.
		assertEquals("game.apk", OPXMLRead.getText(read.getRootNode(), "apk"));
		assertTrue(OPXMLRead.exsitNode(read.getRootNode(), "version"));

		File file = new File(Files.createTempDirectory("xml").toFile(), "client.xml");
		assertTrue(read.TransformOPXMLWrite().creatFile(file.getPath()));
		// /proc/self/fd holds a link for each file this process has open, so none resolving to the
		// written file means creatFile closed it.
		for (File fd : new File("/proc/self/fd").listFiles())
		{
			assertFalse("the written file is closed", file.getCanonicalPath().equals(fd.getCanonicalPath()));
		}
		OPXMLRead again = new OPXMLRead();
		assertTrue(again.initXml(file));
		assertEquals("client", again.getRootName());
		assertEquals("game.apk", OPXMLRead.getText(again.getRootNode(), "apk"));

		// A comment before the root element.
		assertTrue(again.initXml("<!-- client --><client><apk>game.apk</apk></client>"));
		assertEquals("client", again.getRootName());
		assertEquals("client", again.TransformOPXMLWrite().getRootElement().getTagName());
	}
}
