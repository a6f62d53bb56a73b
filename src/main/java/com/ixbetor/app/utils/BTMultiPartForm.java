/*
 * Builds a multipart/form-data request body in a fixed-size ByteBuffer. The constructor writes the
 * opening boundary, and each add call appends a part's headers, a blank line, its content and the
 * next boundary. getBodyBytes writes the closing "--" and hands back the buffer's array. Parts are
 * written in call order and cannot be removed.
 */
package com.ixbetor.app.utils;

import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

import timber.log.Timber;

public class BTMultiPartForm {

    private final static String NEWLINE = "\r\n";
    private static final String BOUNDARY = "----ANDFormBoundaryrL68ugADdpm7FFrx";
    private static final int EXTRA_CAPACITY = 1000;
    private ByteBuffer data_;

    /**
     * Capacity is dataLength plus 1000 bytes, leaving room for the boundaries and headers around
     * the raw data.
     */
    public BTMultiPartForm(int dataLength){
        data_ = ByteBuffer.allocate(dataLength + EXTRA_CAPACITY);
        addBoundary(false);
    }

    /**
     * Returns the whole backing array, whose length is the capacity rather than the number of
     * bytes written. Each call appends another "--", which turns the last boundary into the
     * closing one.
     */
    public byte[] getBodyBytes(){
        data_.put("--".getBytes());
        return data_.array();
    }

    private void appendText(String text, boolean skipNewLine){
        if(!skipNewLine){
            text = text + NEWLINE;
        }

        try {
            byte[] textBytes = text.getBytes("UTF-8");
            appendBytesToBuffer(textBytes);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void addStringWithName(String data, String name){
        addHeaderWithName(name);
        appendText(data, false);
        addBoundary(false);
    }

    private void addBoundary(boolean skipNewLine){
        appendText("--" + BOUNDARY, skipNewLine);
    }

    public void addHeaderWithName(String name){
        appendText("Content-Disposition: form-data; name=\"" + name + "\"", false);
        appendText("", false);
    }

    public void addDataFromFile(File file, String name, String fileName) throws IOException {
        appendFileDataHeaderWithName(name, fileName);
        try {
            byte[] fileData = Files.toByteArray(file);
            // File contents
            appendBytesToBuffer(fileData);
        } catch (IOException e) {
            e.printStackTrace();
            // A file that cannot be read fails the form instead of sending an empty part.
            throw e;
        }
        // CRLF between the file contents and the boundary that follows them.
        appendText("", false);
        // This boundary is written without a trailing CRLF, so the "--" from getBodyBytes follows
        // it directly and closes the body.
        addBoundary(true);
    }


    private void appendBytesToBuffer(byte[] data){
        // Bytes that would overflow the buffer are dropped whole and an error is logged, leaving
        // the buffer unchanged.
        if(data_.position() + data.length <= data_.capacity()){
            data_.put(data);
        }
        else{
            Timber.e("Append will exceed the buffer capacity.");
        }
    }

    public void appendFileDataHeaderWithName(String name, String fileName){
        // Escape quotes so the file name cannot break the header
        String escapedFileName = fileName.replace("\"","%22");
        appendText("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + escapedFileName + "\"", false);
        appendText("Content-Type: application/octet-stream", false);
        appendText("", false);
    }


}
