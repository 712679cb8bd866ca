// Stand-in for OkGo's HttpParams (com.lzy.okgo.model, not served by any registry): form/query
// parameters and files of a request. The two maps are the only instance fields, so Gson turns an
// HttpParams into {"urlParamsMap":{...},"fileParamsMap":{...}} (HttpUtils.delete sends that).
package com.lzy.okgo.model;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams {
    public LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    public LinkedHashMap<String, List<FileWrapper>> fileParamsMap = new LinkedHashMap<>();

    public HttpParams() {
    }

    public HttpParams(String key, String value) {
        put(key, value);
    }

    /** Replaces the key's values; a null key or value is dropped. */
    public void put(String key, String value) {
        if (key == null || value == null) return;
        List<String> values = new ArrayList<>();
        values.add(value);
        urlParamsMap.put(key, values);
    }

    public void put(String key, int value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, long value) {
        put(key, String.valueOf(value));
    }

    /** Adds everything of another HttpParams, replacing equal keys. */
    public void put(HttpParams params) {
        if (params == null) return;
        for (String key : params.urlParamsMap.keySet()) {
            urlParamsMap.put(key, new ArrayList<>(params.urlParamsMap.get(key)));
        }
        for (String key : params.fileParamsMap.keySet()) {
            fileParamsMap.put(key, new ArrayList<>(params.fileParamsMap.get(key)));
        }
    }

    /** Files sent as multipart parts named by the key; null files are skipped. */
    public void putFileParams(String key, List<File> files) {
        if (key == null || files == null || files.isEmpty()) return;
        List<FileWrapper> wrappers = new ArrayList<>();
        for (File file : files) {
            if (file != null) wrappers.add(new FileWrapper(file));
        }
        fileParamsMap.put(key, wrappers);
    }

    /** A file part: the file, the name it is sent under and its content type guessed from the name. */
    public static class FileWrapper {
        /** Transient so that Gson, which reads these classes when it writes an HttpParams, never looks into java.io.File. */
        public transient File file;
        public String fileName;
        public String contentType;

        public FileWrapper(File file) {
            this.file = file;
            this.fileName = file.getName();
            String guessed = URLConnection.guessContentTypeFromName(fileName.replace("#", ""));
            this.contentType = guessed == null ? "application/octet-stream" : guessed;
        }
    }
}
