/*
 * Declares an activity with no behaviour beyond what AppCompatActivity provides.
 */
package com.pelmebex.data.tinker;

import android.support.v7.app.AppCompatActivity;

public class EmptyActivity extends AppCompatActivity {
}
