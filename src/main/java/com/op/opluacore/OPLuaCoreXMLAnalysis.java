/*
 * Feeds XML text or a stream into OPXMLRead and hands the reader to the Lua global getXMLTree,
 * which returns a boolean. The result is false when parsing setup fails or a LuaException is
 * thrown.
 */
package com.op.opluacore;

import com.op.opxml.OPXMLRead;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.keplerproject.luajava.LuaException;
import org.keplerproject.luajava.LuaState;

class OPLuaCoreXMLAnalysis 
{
	
	static boolean opAnalyzeXMLStream(LuaState lua,String xmlString)
	{
		
		// getBytes uses the platform default charset.
		InputStream inputStream = new ByteArrayInputStream(xmlString.getBytes());
		return opAnalyzeXMLStream(lua,inputStream);
		
	}

	static boolean opAnalyzeXMLStream(LuaState lua, InputStream inpputStream)
	{
		
		boolean result = false;
		
		OPXMLRead opxmlRead = new OPXMLRead();
		
		if(opxmlRead.initXml(inpputStream))
		{
			try
			{
			lua.getField(LuaState.LUA_GLOBALSINDEX, "getXMLTree");
			lua.pushObjectValue(opxmlRead);
			lua.call(1,1);
			// Pops the single result into the global analysisResult so that it can be read back as
			// a Java boolean.
			lua.setField(LuaState.LUA_GLOBALSINDEX, "analysisResult");
			result = lua.getLuaObject("analysisResult").getBoolean();
		   }
			catch (LuaException e)
			{
			e.printStackTrace();
			}
			
		}
		return result;
		
	}
	
	
	
}
