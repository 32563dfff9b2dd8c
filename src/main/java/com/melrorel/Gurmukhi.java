/*
 * Shows 51 letter thumbnails in a grid over a bitmap background. A tap on a cell stores its
 * position in the static pos and starts Flip3d, which reads pos to pick the matching front, back
 * and sound resources. The options menu opens an about dialog that onCreate builds once, with
 * clickable links.
 */
package com.melrorel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

public class Gurmukhi extends Activity 
{
	/**
	 * Written by the grid's click handler just before it starts Flip3d, and read in
	 * Flip3d.onCreate. It must stay within 0 to 50, the range shared by the three arrays.
	 */
	public static int pos;
	private TextView textView;
	AlertDialog alertDialog;

	/**
	 * Parallel to mBackIds and mSoundIds: index i picks the front image, back image and sound
	 * for one cell, so all three must keep the same length and order. The trailing comma adds no
	 * element.
	 */
	public static final Integer[] mThumbIds =
    {
		R.drawable.gur_01, R.drawable.gur_02, R.drawable.gur_03, 
		R.drawable.gur_04, R.drawable.gur_05, R.drawable.gur_06,
		R.drawable.gur_07, R.drawable.gur_08, R.drawable.gur_09, 
		
		R.drawable.gur_10, R.drawable.gur_11, R.drawable.gur_12, 
		R.drawable.gur_13, R.drawable.gur_14, R.drawable.gur_15,
		R.drawable.gur_16, R.drawable.gur_17, R.drawable.gur_18, 
		
		R.drawable.gur_19, R.drawable.gur_20, R.drawable.gur_21, 
		R.drawable.gur_22, R.drawable.gur_23, R.drawable.gur_24,
		R.drawable.gur_25, R.drawable.gur_26, R.drawable.gur_27, 
		
		R.drawable.gur_28, R.drawable.gur_29, R.drawable.gur_30, 
		R.drawable.gur_31, R.drawable.gur_32, R.drawable.gur_33,
		R.drawable.gur_34, R.drawable.gur_35, R.drawable.gur_36,
		
		R.drawable.gur_37, R.drawable.gur_38, R.drawable.gur_39, 
		R.drawable.gur_40, R.drawable.gur_41, R.drawable.gur_42,
		R.drawable.gur_43, R.drawable.gur_44, R.drawable.gur_45,
		
		R.drawable.gur_46, R.drawable.gur_47, R.drawable.gur_48, 
		R.drawable.gur_49, R.drawable.gur_50, R.drawable.gur_51,
		
		
    };
	
	
	
	/**
	 * Back-side images that Flip3d loads into its hidden second view, matched to mThumbIds by
	 * index.
	 */
	public static final Integer[] mBackIds =
    {
		R.drawable.gurm_01, R.drawable.gurm_02, R.drawable.gurm_03, 
		R.drawable.gurm_04, R.drawable.gurm_05, R.drawable.gurm_06,
		R.drawable.gurm_07, R.drawable.gurm_08, R.drawable.gurm_09, 
		R.drawable.gur_10, R.drawable.gurm_11, R.drawable.gurm_12, 
		R.drawable.gurm_13, R.drawable.gurm_14, R.drawable.gur_15,
		R.drawable.gurm_16, R.drawable.gurm_17, R.drawable.gurm_18, 
		R.drawable.gurm_19, R.drawable.gur_20, R.drawable.gurm_21, 
		R.drawable.gurm_22, R.drawable.gurm_23, R.drawable.gurm_24,
		R.drawable.gurm_25, R.drawable.gurm_26, R.drawable.gurm_27, 
		R.drawable.gurm_28, R.drawable.gurm_29, R.drawable.gurm_30, 
		R.drawable.gurm_31, R.drawable.gurm_32, R.drawable.gurm_33,
		R.drawable.gurm_34, R.drawable.gur_35, R.drawable.gurm_36,
		R.drawable.gurm_37, R.drawable.gurm_38, R.drawable.gurm_39, 
		R.drawable.gur_40, R.drawable.gur_41, R.drawable.gurm_42,
		R.drawable.gurm_43, R.drawable.gurm_44, R.drawable.gurm_45,
		R.drawable.gurm_46, R.drawable.gurm_47, R.drawable.gurm_48, 
		R.drawable.gurm_49, R.drawable.gurm_50, R.drawable.gurm_51,
		
		
    };
	
	
	/**
	 * Sound resources that Flip3d passes to MediaPlayer.create, matched to the image arrays by
	 * index.
	 */
	public static final Integer[] mSoundIds =
    {
		R.raw.gura_01, R.raw.gura_02, R.raw.gura_03, R.raw.gura_04, 
		R.raw.gura_05, R.raw.gura_06, R.raw.gura_07, R.raw.gura_08, 
		R.raw.gura_09, R.raw.gura_10, R.raw.gura_11, R.raw.gura_12, 
		R.raw.gura_13, R.raw.gura_14, R.raw.gura_15, R.raw.gura_16,
		R.raw.gura_17, R.raw.gura_18, R.raw.gura_19, R.raw.gura_20, 
		R.raw.gura_21, R.raw.gura_22, R.raw.gura_23, R.raw.gura_24,
		R.raw.gura_25, R.raw.gura_26, R.raw.gura_27, R.raw.gura_28, 
		R.raw.gura_29, R.raw.gura_30, R.raw.gura_31, R.raw.gura_32,
		R.raw.gura_33, R.raw.gura_34, R.raw.gura_35, R.raw.gura_36,
		R.raw.gura_37, R.raw.gura_38, R.raw.gura_39, R.raw.gura_40, 
		R.raw.gura_41, R.raw.gura_42, R.raw.gura_43, R.raw.gura_44,
		R.raw.gura_45, R.raw.gura_46, R.raw.gura_47, R.raw.gura_48,
		R.raw.gura_49, R.raw.gura_50, R.raw.gura_51,
		
		
    };
	
		 
	/**
	 * Sets up the grid, its adapter, the about dialog and the click handler, in that order. The
	 * dialog must exist before the menu can show it.
	 */
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.grid_2);

		
		// The bg_1 bitmap becomes the grid background.
		BitmapDrawable tiledBackground = new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.bg_1));
		findViewById(R.id.myGrid).setBackgroundDrawable(tiledBackground);

		
		// This is the same view that got the background above. Its adapter supplies one cell per
		// thumbnail.
		GridView g=findViewById(R.id.myGrid);
		g.setAdapter(new ImageAdapter(this));
		
		String msg="Sample Labs has achieved a status of well-known software development service provider company " +
				"by gaining immense experience by undertaking and implementing a wide range of projects for reputed organizations " +
				"and firms around the world with great success. Sample Labs, with exceptional mobile application solutions, " +
				"assists companies to connect their customers. We have proficient developers who design and develop applications by " +
				"their sheer creative minds. Sample Labs has ingenious and innovative developers, who explore their creativity and knowledge " +
				"to provide a complete and customized Mobile Application Development Services by using modern technologies. " +
				"In this highly competitive market Sample Labs stands ahead with its exclusive expertise & systems, " +
				"that bestows customers the cutting edge in customized mobile applications.\n\n Visit us at \n http://www.samplelabs.example";
		
			
		SpannableString s = new SpannableString(msg);
        // Linkify.ALL finds the web address in the text and turns it into a clickable span. The
        // dialog shows that span.
        Linkify.addLinks(s, Linkify.ALL);
        textView=new TextView(this);
		textView.setText(s);
		textView.setGravity(Gravity.LEFT);
		
		// Built once here and reused on every menu tap, so onOptionsItemSelected relies on
		// onCreate having run.
		alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle("About Us");
        alertDialog.setMessage(s);
        // The handler is empty; pressing an AlertDialog button closes the dialog by default, which
        // is all this button needs to do.
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                
            } });
        alertDialog.setIcon(R.drawable.abs);
        
		
        
        
        g.setOnItemClickListener( new OnItemClickListener()	
		{
			
			public void onItemClick( AdapterView<?> parent, View v,int position, long id) 
			{
				 Intent intent = new Intent(Gurmukhi.this,Flip3d.class);
				 // pos is set before startActivity so the new Flip3d reads this cell's index. The
				 // grid position equals the array index because the adapter's count and images
				 // both come from mThumbIds.
				 pos=position;
				Gurmukhi.this.startActivity(intent);
			}
			
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		// Returning true makes the inflated menu show.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		// Only icontext has an action. Every other item id falls through and still returns true,
		// so it counts as handled.
		switch (item.getItemId()) 
		{
			case R.id.icontext:
				{
					alertDialog.show();
			
				}
				break;
		}
		return true;
	}

	/**
	 * Supplies one ImageView per entry of mThumbIds to the grid.
	 */
	public class ImageAdapter extends BaseAdapter 
	{
		private Context mContext;
        public ImageAdapter(Context c) 
		{
            mContext = c;
        }

        public int getCount() 
		{
            return mThumbIds.length;
        }

        /**
         * Both the item and its id are just the position, so the id passed to onItemClick equals
         * the position.
         */
        public Object getItem(int position) 
		{
            return position;
        }

        public long getItemId(int position) 
		{
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) 
		{
            ImageView imageView;
            // A recycled convertView keeps the size, scale and padding it was given when it was
            // made, so only new views need them set. A 60 by 60 cell with 5 px padding on each
            // side leaves 50 by 50 for the image.
            if (convertView == null) 
			{
                imageView = new ImageView(mContext);
                imageView.setLayoutParams(new GridView.LayoutParams(60, 60));
                imageView.setAdjustViewBounds(false);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setPadding(5, 5, 5, 5);
            } 
			else
                imageView = (ImageView) convertView;
            // Set on every call, because a recycled view may still show another cell's image.
            imageView.setImageResource(mThumbIds[position]);
			
            return imageView;
        }
    }
}
