package com.elveria.bethune;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Loads images from the assets off the main thread, and keeps them for the next call.
 */
final class ImageLoader
{
	private ImageLoader( Context context )
	{
		assets = context.getAssets();
		resources = context.getResources();
	}

	static synchronized ImageLoader getInstance( Context context )
	{
		if ( instance == null )
		{
			instance = new ImageLoader( context.getApplicationContext() );
		}

		return instance;
	}

	/**
	 * Returns the image at once when it is loaded; else returns null and hands it to the callback on
	 * the main thread once it is.
	 */
	final BitmapDrawable load( final String path, final ImageLoadCallback callback )
	{
		BitmapDrawable image = cache.get( path );

		if ( image == null )
		{
			decoder.execute( new Runnable()
			{
				public void run()
				{
					try ( InputStream in = assets.open( path ) )
					{
						final BitmapDrawable loaded = new BitmapDrawable( resources, BitmapFactory.decodeStream( in ) );

						mainThread.post( new Runnable()
						{
							public void run()
							{
								cache.put( path, loaded );
								callback.onImageLoaded( loaded );
							}
						} );
					}
					catch ( IOException e )
					{
						Log.e( "ImageLoader", "Cannot load " + path, e );
					}
				}
			} );
		}

		return image;
	}

	private static ImageLoader instance = null;
	private final AssetManager assets;
	private final Resources resources;
	private final Executor decoder = Executors.newSingleThreadExecutor();
	private final Handler mainThread = new Handler( Looper.getMainLooper() );

	// Read and written on the main thread only; sized in bytes, an eighth of the heap.
	private final LruCache<String, BitmapDrawable> cache = new LruCache<String, BitmapDrawable>( ( int )( Runtime.getRuntime().maxMemory() / 8 ) )
	{
		protected int sizeOf( String path, BitmapDrawable image )
		{
			return image.getBitmap().getByteCount();
		}
	};
}
