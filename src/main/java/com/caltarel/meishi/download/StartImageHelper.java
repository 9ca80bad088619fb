/*
 * Stores one downloaded image per URL in a local folder, so an image fetched once can later be
 * checked for and decoded from disk without the network. Every method maps a URL to the same file
 * name, the text between the last slash and the last dot, inside dir. So downloadStartImage,
 * isStartImageExist and getStartImageBitmap agree on the file only while dir stays the same
 * between calls. Failures come back as false, an empty path or a null bitmap, never as exceptions.
 */
package com.caltarel.meishi.download;

import android.content.Context;
import android.graphics.Bitmap;

import com.caltarel.meishi.Consts;
import com.caltarel.meishi.tools.BitmapHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class StartImageHelper {
    /**
     * Folder under the app root used for every lookup; setDir replaces it for all later calls.
     */
    String dir = Consts.getRootDir() +"Temp/img/";
    Context mContext;

    public StartImageHelper(Context context){
    	this.mContext = context;
    }
    
    public void setDir(String dir){
    	this.dir = dir;
    }

    public boolean checkUrl(String url){
    	boolean b= false;
        try {
            String file_name = url.substring(url.lastIndexOf("/") + 1,url.lastIndexOf("."));
            b= true;
        }catch(Exception e){
        	
        }
        return b;
    }
    
    public boolean isStartImageExist(String url) {
    	boolean b = false;
        if(null!=url&&!"".equals(url)) {
	        try {
	            String file_name = url.substring(url.lastIndexOf("/") + 1,url.lastIndexOf("."));
	            File pic_file = new File(dir, file_name);
	            b = pic_file.exists();
	        }catch(Exception e){
	        	
	        }
        }
        return b;
    }
    
    public String getImagePathToString(String url) {
        String path = "";
        try {
            String file_name = url.substring(url.lastIndexOf("/") + 1,url.lastIndexOf("."));
            File pic_file = new File(dir, file_name);
            // On a null or unparsable URL the catch leaves path as the empty string.
            path = pic_file.getAbsolutePath();
        } catch(Exception e){
        	
        }
        return path;
    }
    
    public File getImagePathToFile(String url) {
        File pic_file = null;
        try {
            String file_name = url.substring(url.lastIndexOf("/") + 1,url.lastIndexOf("."));
            pic_file = new File(dir, file_name);
        } catch(Exception e){
        	// When no name can be derived, the folder itself is returned instead of null.
        	pic_file = new File(dir);
        }
        return pic_file;
    }
    
    public Bitmap getStartImageBitmap(String url){
    	Bitmap bitmap = null;
        if(null!=url&&!"".equals(url)) {
	    	try {
	            String file_name = url.substring(url.lastIndexOf("/") + 1,url.lastIndexOf("."));
	            File pic_file = new File(dir, file_name);
	            
	            // Any exception while reading is swallowed and leaves bitmap null.
	            bitmap = BitmapHelper.readBitMap(pic_file);
	        }catch(Exception e) {
	        	
	        }
        }
        return bitmap;
    }
    
    public boolean downloadStartImage(String url){
    	boolean isSuccess=false;
    	if(null!=url&&!"".equals(url)) {
	    	File pic_file = getImagePathToFile(url);
	    
	    	HttpURLConnection conn = null;
	    	InputStream input = null;
	    	OutputStream output = null;
	    	try {
	    		URL urlConn = new URL(url);
	    		conn = (HttpURLConnection) urlConn.openConnection();
	    		conn.setConnectTimeout(6000);
	    		conn.setReadTimeout(30000);
	    		
	    		// Only a 200 reply writes to disk; any other status returns false without touching
	    		// the file.
	    		if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
	    			// Parent folders are created on first use so the stream below can open the
	    			// file.
	    			if(!pic_file.exists()){
	    				File pf = pic_file.getParentFile();
	    				if(!pf.exists()){
	    					pf.mkdirs();
	    				}
	    				pic_file.createNewFile();
	    			}
	    	        
	    			input = conn.getInputStream();
	    			output = new FileOutputStream(pic_file);
	                
	    			byte[] buffer = new byte[512];
	    			int count = 0;
	    			// Copies in 512-byte chunks until read returns -1; isSuccess is set only after
	    			// the whole body is written.
	    			while ((count = input.read(buffer)) != -1) {
	    				output.write(buffer, 0, count);
	    	            output.flush();
	    	        }
	    			isSuccess=true;
	    		}
	    	} catch (MalformedURLException e) {
	    		// A partial file is removed so a later isStartImageExist does not report a broken
	    		// download as present.
	    		if(pic_file.exists()){
	    			pic_file.delete();
	    		}
	        	e.printStackTrace();
	        	isSuccess=false;
	        }catch (IOException e) {
	        	if(pic_file.exists()){
	    			pic_file.delete();
	    		}
	            e.printStackTrace();
	            isSuccess=false;
	        }finally{
	        	// Streams are closed and the connection released on every path, success or
	        	// failure.
	        	if(output != null){
	        		try{
	        			output.close();
	        		}catch (IOException e) {
	    	            e.printStackTrace();
	    	        }
	        	}
	        	
	            if(input != null){
	            	try{
	            		input.close();
	        		}catch (IOException e) {
	    	            e.printStackTrace();
	    	        }
	            }
	        	
	        	if(conn != null){
	        		conn.disconnect();
	        	}
	        	
	        }
    	}
    	return isSuccess;
    }
}
