package com.ixbetor.serialize.test;

import com.ixbetor.serialize.test.gen.GBTTestMessageWithByteArray;

/**
 * A class with a single byte[] array field. Used to test serialization of byte[] arrays in a test.
 */
public class BTTestMessageWithByteArray extends 
        GBTTestMessageWithByteArray {

}
