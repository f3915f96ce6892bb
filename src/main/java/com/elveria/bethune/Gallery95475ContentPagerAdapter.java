/*
 * Feeds a ViewPager one photo-viewer page per entry of the gallery's photo-file array, built from
 * the matching file, title and caption entries. instantiateItem records each page it returns under
 * its position as a weak reference. getFragment reads that record, and destroyItem clears it when
 * the page is removed.
 */
package com.elveria.bethune;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class Gallery95475ContentPagerAdapter extends FragmentStatePagerAdapter
{
  private Map fragmentRefs = new HashMap();

	public Gallery95475ContentPagerAdapter( Gallery95475_Content g, FragmentManager fragmentManager )
	{
    super( fragmentManager );

    gallery = g;
	}

	public final Fragment getFragment( int pos )
	{
    Fragment fragment = null;
 
    // Null when nothing was instantiated at pos, or when the reference was cleared by destroyItem
    // or collected.
    WeakReference wr = ( WeakReference )fragmentRefs.get( pos );

    if ( wr != null )
    {
    	fragment = ( Fragment )wr.get();
    }
 
    return fragment;
  }

	@Override
  public final void destroyItem ( ViewGroup container, int position, Object object )
	{
    super.destroyItem( container, position, object );

    // The map entry stays and only its referent is cleared, so getFragment returns null until this
    // position is instantiated again.
    WeakReference wr = ( WeakReference )fragmentRefs.get( position );
 
    if ( wr != null )
    {
    	wr.clear(); 
    }
  }

	public final int getCount()
	{
		String[] photos = gallery.getResources().getStringArray( R.array.Gallery95475_photo_files );
	 
	 return photos.length;
	}

	public final Fragment getItem( int position )
	{
		Fragment fragment = null;

		String[] photos;
		String[] photoTitles;
		String[] photoCaptions;
		
		Resources res = gallery.getResources();
		
		if ( res != null )
		{
		 photos = res.getStringArray( R.array.Gallery95475_photo_files );
		 photoTitles = res.getStringArray( R.array.Gallery95475_photo_titles );
		 photoCaptions = res.getStringArray( R.array.Gallery95475_photo_captions );

		 if ( photos != null && photoTitles != null && photoCaptions != null )
		 {
			 // Each of the three arrays needs at least position + 1 entries or the indexing
			 // throws; the file name is appended to a fixed folder prefix.
			 fragment = PhotoViewerFragment.newInstance( "Gallery95475/gallery_634903_611758_95475/" + photos[ position ], photoTitles[ position ], photoCaptions[ position ], gallery.visible, gallery.viewerMode );
		 }
		}

		return fragment;
	}

	@Override
  public final Object instantiateItem( ViewGroup container, int position )
	{
    Object newFragment = super.instantiateItem( container, position );

    if ( newFragment != null)
    {
      PhotoViewerFragment fragment = ( PhotoViewerFragment )newFragment;
 
      WeakReference wr = ( WeakReference )fragmentRefs.get( position );
 
      if ( wr != null ) {
      	wr.clear(); 
      }
 
      // Stored even when the superclass hands back an existing fragment instead of calling
      // getItem, so getFragment sees the page actually shown.
      fragmentRefs.put( position, new WeakReference( fragment ) );
    }
 
    return newFragment;
  }

	final Gallery95475_Content gallery;
}
