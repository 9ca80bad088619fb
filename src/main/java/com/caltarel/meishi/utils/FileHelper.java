/*
 * Keeps app files under a fixed folder on external storage and creates that folder on demand,
 * names new camera photos by timestamp, and wraps image paths that exist into ImageRequest
 * objects.
 */
package com.caltarel.meishi.utils;

import android.os.Environment;
import android.text.format.DateFormat;

import com.caltarel.meishi.domain.entity.general.ImageRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class FileHelper {
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory() + "/meishij/";

    public static String getRootDir(){
        File f = new File(ROOT_DIR);
        if(!f.exists()){
            f.mkdirs();
        }
        return ROOT_DIR;
    }

    public static File getTakePicFile() {
        File f = new File(getRootDir());
        DateFormat dateFormat = new DateFormat();
        // Names have one-second precision, so calls within the same second return the same file,
        // and hh is the 12-hour hour field.
        CharSequence time = dateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA));
        String info = time.toString() + ".jpg";
        if(!f.exists()){
            f.mkdirs();
        }
        return new File(f,info);
    }

    /**
     * A null list gives an empty result, and paths whose file does not exist are skipped, so the
     * result can be shorter than the input.
     */
    public static List<ImageRequest> getImageRequestList(List<String> picUrlList) {
        List<ImageRequest> request = new ArrayList<>();
        if(picUrlList != null){
            for(String path : picUrlList){
                ImageRequest imageRequest = new ImageRequest();
                File file = new File(path);
                if (file.exists())
                {
                    imageRequest.setImageFile(file);
                    request.add(imageRequest);
                }
            }
        }
        return request;
    }
}
