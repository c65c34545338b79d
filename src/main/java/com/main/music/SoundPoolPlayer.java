package com.main.music;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;

import com.pelmebex.MainActivity;

import java.io.IOException;

/**
 * A wrapper over one SoundPool of up to 8 streams. Callers must keep the sample and stream ids
 * that it returns.
 */
public class SoundPoolPlayer {
	/********************************************************************************* 
	 *                         使用SoundPool来播放
	 *********************************************************************************/  
	    /** 
	     * 最大支持的音频 
	     */  
	    int mMaxStreams = 8;  
	    /** 
	     * 音频池 
	     */  
	    SoundPool mSoundPool ;  
	  
	    public SoundPoolPlayer(){
	    	mSoundPool = new SoundPool(mMaxStreams,  
	                AudioManager.STREAM_MUSIC, 0);  
	    }
	    /** 
	     * 方法声明   加载音频 
	     *            int sound 音频资源ID
	     *                        
	     */  
	    public int LoadSound(int sound){
	    	// MainActivity.instance must be set before any sound is loaded.
	    	AssetFileDescriptor fileDesc =MainActivity.instance
	   	    		.getResources().openRawResourceFd(sound);
		    // Returns the sample id needed by PlaySound and UnLoadSound. The pool keeps its own copy
		    // of the descriptor, so this one is closed.
		    int soundId = mSoundPool.load(fileDesc, 1);
		    try {
		    	fileDesc.close();
		    } catch (IOException e) {
		    	e.printStackTrace();
		    }
		    return soundId;
	    }
	    
	    public void UnLoadSound(int SoundID){
	    	mSoundPool.unload(SoundID);
	    }
	    
	    /** 
	     * 方法声明   播放音频 
	     *            int SoundID 播放的识别ID
	     *            int loop 多少次播放  -1 为无限播放 知道停止为止
	     */  
	    public int PlaySound(int SoundID,int loop ){
	    	// Plays at full volume on both channels, priority 0 and normal rate. It returns the
	    	// stream id for StopSound, PauseSound and ResumeSound, or 0 if playback failed.
	    	return mSoundPool.play(SoundID, 1, 1, 0, loop, 1);
	    }
	    /** 
	     * 方法声明   停止播放音频
	     *            int StreamID 要停止的播放流ID
	     */  
	    public void StopSound(int StreamID ){
	    	mSoundPool.stop(StreamID);
	    }
	  
	    /** 
	     * 暂停播放指定音频 
	     *  int streamID 播放流的id，播放play()时会返回 
	     */  
	    public void PauseSound(int streamID) {  
	        mSoundPool.pause(streamID);  
	    }  
	  
	    /** 
	     * 音频重播 
	     *  int streamID 播放流的id，播放play()时会返回 
	     */  
	    public void ResumeSound(int streamID) {  
	        mSoundPool.resume(streamID);  
	    }  
	  
	    /** 
	     * 最后请做销毁动作 因为音频池是很少的！ 
	     */  
	    public void release() {  
	        mSoundPool.release();  
	    }  
	  
	   /** 
	     * 设置播放速率 
	     *    rate播放速率范围在0.5～2.0之间，正常速率是1.0。 
	     */  
	    public void setRate(int streamID, float rate) {  
	        mSoundPool.setRate(streamID, rate);  
	    }  
}
