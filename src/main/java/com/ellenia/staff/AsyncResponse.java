/*
 * Single-method callback that hands a finished String result to processFinish.
 */
package com.ellenia.staff;

public interface AsyncResponse {
    void processFinish(String output);
}
