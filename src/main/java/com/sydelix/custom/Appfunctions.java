/*
 * Helper methods an activity calls to open another screen, show a long snackbar or send a
 * plain-text share, each acting at once with no shared state.
 */
package com.sydelix.custom;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class Appfunctions
{

    /*
       Simple intent without killing the current screen
     */
    public void intent_1(Activity current_screen , Class<?> new_screen )
    {
        Intent i=new Intent(current_screen, new_screen);
        current_screen.startActivity(i);
    }

    /*
      Simple intent with killing the current screen

    */
    public void intent_2(Activity current_screen , Class<?> new_screen )
    {
        Intent i=new Intent(current_screen, new_screen);
        current_screen.startActivity(i);
        // Finishing after startActivity removes the caller from the back stack, so Back from the
        // new screen does not return here.
        current_screen.finish();
    }


    /*
         The snacksbar implementation

     */
    public void snacksbar_simple(View current_screen_name , String message_to_show)
    {
        Snackbar.make(current_screen_name, message_to_show, Snackbar.LENGTH_LONG)
                .show();
    }
    /*
    Custom snackbar
     */
     public void snacksbar_custom(View current_screen_name , String message_to_show , String color_to_give , String text_color)
     {
         Snackbar mysnackbar=Snackbar.make(current_screen_name, message_to_show, Snackbar.LENGTH_LONG);

         // Color.parseColor throws IllegalArgumentException on an unrecognized string, so both
         // colors need forms like "#RRGGBB" or the snackbar never shows.
         mysnackbar.getView().setBackgroundColor(Color.parseColor(color_to_give));
         mysnackbar.setTextColor(Color.parseColor(text_color));

         mysnackbar.show();
     }

    /*
      Share intent implementation
     */

    public void share_inent_simple(String title,String text, Activity current_screen)
    {
        Intent i = new Intent(Intent.ACTION_SEND);
        // setFlags replaces any existing flags rather than adding to them.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The text/plain type lets any text-accepting app be offered as a target.
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_SUBJECT, title);
        i.putExtra(Intent.EXTRA_TEXT, text);
        current_screen.startActivity(i);
    }


}
