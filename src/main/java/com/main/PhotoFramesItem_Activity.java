/*
 * Builds an editing screen where category buttons open a picker of overlay images and place the
 * chosen one on a canvas panel. initView loads each category's list and the stored recent list,
 * may open the Hair picker after a delay, then fills categories with listener entries before
 * handing off to the superclass. Inactive categories go through a reward dialog in checkActive
 * before callDialog opens the picker. Every pick passes through AddToScreen, which also keeps
 * listRecent ordered and bounded; that list is read from external storage by loadListRecent and
 * written back in onPause.
 */
package com.main;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.atc.libapp.R;
import com.bean.Object_HL;
import com.bean.Object_Photo;
import com.bean.PhotoItem;
import com.data.CenterStyle;
import com.data.CenterStyle2;
import com.data.ComonApp;
import com.data.Data_Hair_Women;
import com.dialog.Dialog_FrameMain;
import com.dialog.Dialog_Setup_rewand;
import com.view.MyPhoto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class PhotoFramesItem_Activity extends IPhotoMakerFillFrames {

	@Override
	public void initExtra() {
		// The ad mode is assigned before super.initExtra() runs, so the superclass call already
		// sees this value.
		admode = Mode_PopupAdmobNoBanner;
		getExtraFillFrame();
		super.initExtra();
	}
	/**
	 * Created on first use in callDialog and then reused for every category; only its title and
	 * list are swapped.
	 */
	Dialog_FrameMain dialog_FrameMain;
	
	@Override
	public void initView() {
		final List<Object_Photo> list_Hair =Data_Hair_Women.init();
		final List<Object_Photo> list_Mu = CenterStyle2.listStyle2Mu();
		final List<Object_Photo> list_Glass =CenterStyle2.listStyle2Glass();
		final List<Object_Photo> list_Lip = CenterStyle2.listStyle2Lip();
		final List<Object_Photo> list_Rau = CenterStyle2.listStyle2Rau();
		final List<Object_Photo> list_Ear = CenterStyle.listEar();
		final List<Object_Photo> list_Hand =CenterStyle.listHand();
		final List<Object_Photo> list_Tattoo =CenterStyle.listTattoo();
		final List<Object_Photo> list_Other =CenterStyle2.listStyle2Other();
		
		
		// Fills listRecent from disk before any listener below can read it.
		loadListRecent();
		boolean isShow = preferences.getBoolean("KEY_SHOWFRAMES_START",ComonApp.SHOWFRAMES_START);
		if(isShow){
			// The task cancels its own timer on its first run so the timer thread ends. The UI
			// work is posted with runOnUiThread because TimerTask runs on the timer thread, and
			// the isDestroyed check covers the activity closing during the 1500 ms wait.
			final Timer t=new Timer(false);
			final TimerTask tt=new TimerTask() {
				@Override
				public void run() {
					t.cancel();
					runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							if (isDestroyed()) return;
							callDialog(getString(R.string.Hair), list_Hair);
							Toast.makeText(getBaseContext(), R.string.SelectAFrames, Toast.LENGTH_LONG).show();
						}
					});
				}
			};
			t.schedule(tt, 1500);
		}

		
		categories.add(new Object_HL(-2));

		categories.add(new Object_HL(R.drawable.hls_styles));
		// Click opens the recent list in the picker, or shows a toast when it is null or empty.
		// Long press adds a random recent item, guarded because nextInt needs a positive bound.
		categories.add(new Object_HL(getString(R.string.Recent), R.drawable.fca_recent, new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View view,int index,Object_HL hl) {
			}
			@Override
			public void onClick(View view, Object_HL hl) {
				if(listRecent==null || listRecent.size()==0 ){
					Toast.makeText(getBaseContext(), R.string.RecentListEmpty, Toast.LENGTH_LONG).show();
				}else{
					callDialog(getString(R.string.Recent), listRecent);
				}
			}
			@Override
			public void onLongClick(View view, int index,Object_HL hl) {
				if(listRecent!=null && listRecent.size()!=0){
					AddToScreen(listRecent.get(new Random().nextInt(listRecent.size())));
				}
			}
			
		},this,true));
		
		
		// Click is routed through checkActive, so a locked category asks for the reward first.
		// Long press adds a random item without that check and needs a non-empty list.
		categories.add(new Object_HL(getString(R.string.Hair), R.drawable.hl_toc, new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View view,int index,Object_HL hl) {
			}
			@Override
			public void onClick(View view, Object_HL hl) {
				checkActive(getString(R.string.Hair),list_Hair,hl);
			}
			@Override
			public void onLongClick(View view, int index,Object_HL hl) {
				AddToScreen(list_Hair.get(new Random().nextInt(list_Hair.size())));
			}
			
		},this,true));

		
		categories.add(new Object_HL(R.drawable.hls_styles));
		// The entries below repeat the Hair pattern, each with its own title and list.
		categories.add(new Object_HL(getString(R.string.Hat), R.drawable.hl_hat, new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View view,int index,Object_HL hl) {
			}
			@Override
			public void onClick(View view, Object_HL hl) {
				checkActive(getString(R.string.Hat),list_Mu,hl);
			}
			@Override
			public void onLongClick(View view, int index,Object_HL hl) {
				AddToScreen(list_Mu.get(new Random().nextInt(list_Mu.size())));
			}
			
		},this,true));
		
		categories.add(new Object_HL(getString(R.string.Glasses), R.drawable.hl_glass, new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View view,int index,Object_HL hl) {
			}
			@Override
			public void onClick(View view, Object_HL hl) {
				checkActive(getString(R.string.Glasses),list_Glass,hl);
			}
			@Override
			public void onLongClick(View view, int index,Object_HL hl) {
				AddToScreen(list_Glass.get(new Random().nextInt(list_Glass.size())));
			}
			
		},this,true));
		
		// Here the title is a fixed string rather than a string resource, and the same string is
		// passed to checkActive.
		categories.add(new Object_HL("Lip", com.dormeza.woman.hairstyles.R.drawable.hl_lip, new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View view,int index,Object_HL hl) {
			}
			@Override
			public void onClick(View view, Object_HL hl) {
				checkActive("Lip",list_Lip,hl);
			}
			@Override
			public void onLongClick(View view, int index,Object_HL hl) {
				AddToScreen(list_Lip.get(new Random().nextInt(list_Lip.size())));
			}
			
		},this,true));
		
		categories.add(new Object_HL(getString(R.string.Beard), R.drawable.hl_rau, new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View view,int index,Object_HL hl) {
			}
			@Override
			public void onClick(View view, Object_HL hl) {
				checkActive(getString(R.string.Beard),list_Rau,hl);
			}
			@Override
			public void onLongClick(View view, int index,Object_HL hl) {
				AddToScreen(list_Rau.get(new Random().nextInt(list_Rau.size())));
			}
			
		},this,true));
		
		
		categories.add(new Object_HL(getString(R.string.Ear), R.drawable.hl_ear, new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View view,int index,Object_HL hl) {
			}
			@Override
			public void onClick(View view, Object_HL hl) {
				checkActive(getString(R.string.Ear),list_Ear,hl);
			}
			@Override
			public void onLongClick(View view, int index,Object_HL hl) {
				AddToScreen(list_Ear.get(new Random().nextInt(list_Ear.size())));
			}
			
		},this,true));
		
		
		categories.add(new Object_HL(getString(R.string.Hand), R.drawable.hl_hand, new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View view,int index,Object_HL hl) {
			}
			@Override
			public void onClick(View view, Object_HL hl) {
				checkActive(getString(R.string.Hand),list_Hand,hl);
			}
			@Override
			public void onLongClick(View view, int index,Object_HL hl) {
				AddToScreen(list_Hand.get(new Random().nextInt(list_Hand.size())));
			}
			
		},this,true));
		
		
		categories.add(new Object_HL(getString(R.string.Tattoo), R.drawable.hl_tattoo, new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View view,int index,Object_HL hl) {
			}
			@Override
			public void onClick(View view, Object_HL hl) {
				checkActive(getString(R.string.Tattoo),list_Tattoo,hl);
			}
			@Override
			public void onLongClick(View view, int index,Object_HL hl) {
				AddToScreen(list_Tattoo.get(new Random().nextInt(list_Tattoo.size())));
			}
			
		},this,true));
		
		categories.add(new Object_HL(getString(R.string.Other), com.dormeza.woman.hairstyles.R.drawable.hl_other, new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View view,int index,Object_HL hl) {
			}
			@Override
			public void onClick(View view, Object_HL hl) {
				checkActive(getString(R.string.Other),list_Other,hl);
			}
			@Override
			public void onLongClick(View view, int index,Object_HL hl) {
				AddToScreen(list_Other.get(new Random().nextInt(list_Other.size())));
			}
			
		},this,true));
		
		categories.add(new Object_HL(R.drawable.hls_tools));
		initBorder();
		initOverlay();
		initTextSimple();
		initTextBubble();
		initAddPhoto();
		initFunsPainting();
		
		
		
		// Long press on an active add-on entry picks a random photo from its list. URLs containing
		// APP_TATTOOC or APP_MEMEC are skipped. Accepted ones go through addImageURLPHOTO
		// directly, so unlike AddToScreen they are not recorded in listRecent.
		AddonLF.addon(this, categories, new Object_HL.ReadyListener() {
			@Override
			public void onLongClick(View view, int index, Object_HL hl) {
				if(hl.isActive()){
					List<Object_Photo> list=hl.getListPhoto();
					Object_Photo o=hl.getListPhoto().get(new Random().nextInt(list.size()));
					String url=o.getUrl();
					if(!url.contains(ComonApp.APP_TATTOOC) && !url.contains(ComonApp.APP_MEMEC)){
						addImageURLPHOTO(o);
					}
				}
			}
			
			@Override
			public void onItemClick(View view, int index, Object_HL hl) {
			}
			
			@Override
			public void onClick(View view, Object_HL hl) {
			}
		});
		
		initOther();
		
		
		// Runs last, after categories has been filled.
		super.initView();
	}
	
	
	/**
	 * A null bitmap only shows a failure toast. Otherwise the image becomes a touchable MyPhoto
	 * layer that is added to listItem and to panel, and the work is marked unsaved.
	 * NullPointerException and OutOfMemoryError show toasts; any other exception is silently
	 * dropped and no layer is added.
	 */
	public void addImage(Bitmap bm,int alpha){
		
		if(bm==null){
			Toast.makeText(getBaseContext(), com.multiphoto.R.string.getphotofail, Toast.LENGTH_LONG).show();
		}else{
			try{
				MyPhoto img = new MyPhoto(getBaseContext());
				img.setImageBitmap(bm);
				
				img.setAlpha(alpha);
				img.setScaleType(ImageView.ScaleType.MATRIX);
				img.setOnTouchListener(this);
				// Scaling is applied before translation, so the focus offset is not scaled. With
				// factor 2 and focus (10,20), the point (5,5) goes to (10,10) and then to (20,30).
				img.getmMatrix().postScale(img.getmScaleFactor(), img.getmScaleFactor());
				img.getmMatrix().postTranslate(img.getmFocusX(), img.getmFocusY());
				img.setImageMatrix(img.getmMatrix());
				FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.FILL_PARENT,
						FrameLayout.LayoutParams.FILL_PARENT);
				img.setLayoutParams(viewParams);
				curentImg=img;
				adapterLayer.notifyDataSetChanged();
				listItem.add(img);
				panel.addView(img);
				setIsSave(false);
			}catch (NullPointerException n) {
				Toast.makeText(getBaseContext(), "NullPointerException", Toast.LENGTH_LONG).show();
			} catch (OutOfMemoryError m) {
				Toast.makeText(getBaseContext(), com.multiphoto.R.string.OutOfMemoryError, Toast.LENGTH_LONG).show();
			}catch (Exception e) {
			}
		}
	}
	
	/**
	 * An active entry opens the picker at once. Otherwise the reward dialog is reused, but its
	 * listener is replaced on each call so it refers to this title, list and entry. onRewand marks
	 * the entry active. onDialogClose opens the picker only if that happened, and refreshes
	 * recyclerView so the entry redraws in its new state.
	 */
	private void checkActive(String title,final List<Object_Photo> list, final Object_HL objHL){
		if(objHL.isActive()){
			callDialog(title,list);
		}else{
			if(dialog_Setup==null){
				dialog_Setup=new Dialog_Setup_rewand(this);
			}
			dialog_Setup.setReadyListener(new Dialog_Setup_rewand.ReadyListener() {

				@Override
				public void onRewand() {
					objHL.setActive(getBaseContext(),true);
				}
				
				@Override
				public void onAdClose() {
				}

				@Override
				public void onDialogClose() {
					if(objHL.isActive()){
						callDialog(title,list);
						recyclerView.getAdapter().notifyDataSetChanged();
					}
				}
			});
			
			dialog_Setup.show();
			dialog_Setup.setList(list);
		}
	}
	
	
	/**
	 * The first call creates and shows the dialog with an item listener that routes picks to
	 * AddToScreen. Later calls only swap the title and list, and reshow the dialog if it was
	 * dismissed.
	 */
	private void callDialog(String title,List<Object_Photo> list){
		if(dialog_FrameMain==null){
			dialog_FrameMain=new Dialog_FrameMain(this,null, new Dialog_FrameMain.ReadyListener() {
				@Override
				public void onItemClick(Object_Photo o) {
					AddToScreen(o);
				}
			});
			dialog_FrameMain.show();
		}
		dialog_FrameMain.setList(title,list);
		if(dialog_FrameMain!=null && !dialog_FrameMain.isShowing()){
			dialog_FrameMain.show();
		}
	}
	
	/**
	 * The item is added at three quarters of the screen width, with integer math done
	 * multiply-first: 1080 gives 810. The same thumbnail URL is then moved to the front of
	 * listRecent instead of being duplicated, and the list is trimmed to MAX_RECENT, which
	 * defaults to 75.
	 */
	void AddToScreen(Object_Photo o){
		addImageURLPHOTO_Size(o, screenWidth*3/4);
		if(listRecent!=null){
			for(int i=0;i<listRecent.size();i++){
				if(listRecent.get(i).getUrlThuml().equals(o.getUrlThuml())){
					listRecent.remove(i);
					break;
				}
			}
			listRecent.add(0, o);
			
			int size=listRecent.size();
			int max=preferences.getInt("MAX_RECENT", 75);
			if(listRecent.size()>max){
				// size is taken before trimming and index max is removed each pass. With max 75
				// and size 77, two passes remove indexes 75 and 76 and leave 75 items.
				for(int i=max;i<size;i++){
					listRecent.remove(max);
				}
			}
		}
	}
	/**
	 * Replaced wholesale by loadListRecent and saved in onPause. readObject can return null from a
	 * stored null, which is why callers check for null.
	 */
	public List<Object_Photo> listRecent=new ArrayList<Object_Photo>();
	
	/**
	 * The file lives in a shared folder under external storage, named by
	 * ComonApp.getRecentFileName. When no file exists, the empty list from the field initializer
	 * is kept.
	 */
	private void loadListRecent() {
		String path = Environment.getExternalStorageDirectory().toString();
		String FOLDERSDCARD = path + "/Android/data/com.recent/";
		File folder = new File(FOLDERSDCARD);
		folder.mkdirs();

		File locationFile = new File(folder, ComonApp.getRecentFileName(getBaseContext()));
		if (locationFile.exists()) {
			ObjectInputStream in = null;
			try {
				// The file is in shared storage: only the recent list's own classes are read from it.
				in = new ObjectInputStream(new FileInputStream(locationFile)) {
					@Override
					protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
						// Any other class name, including element subclasses, raises
						// InvalidClassException, which the catch below counts as a load failure.
						String name = desc.getName();
						if (!name.equals(ArrayList.class.getName()) && !name.equals(Object_Photo.class.getName()) && !name.equals(PhotoItem.class.getName())) {
							throw new InvalidClassException(name, "not part of the recent list");
						}
						return super.resolveClass(desc);
					}
				};
				// Only the class filter limits what is read; the element types are not otherwise
				// checked by this cast.
				listRecent = (List<Object_Photo>) in.readObject();
			} catch (Exception ex) {

				// after repeated load failures the stored file is deleted
				int count = preferences.getInt("RecentLoadError", 0);
				// The counter lives in preferences and is never cleared on a successful load.
				// Failures one to three raise it to 3, each with a toast. The fourth sees 3,
				// resets it to 0 and deletes the file.
				if (count >= 3) {
					preferences.set("RecentLoadError", 0);
					if (locationFile.exists()) {
						boolean r = locationFile.delete();
						if (r) {
							Toast.makeText(getBaseContext(), "Recent list is reset.", Toast.LENGTH_LONG).show();
						}
					}
				} else {
					count++;
					preferences.set("RecentLoadError", count);
					Toast.makeText(getBaseContext(), "Cannot load recent list.", Toast.LENGTH_LONG).show();
				}
				// An empty list is set so the listeners and AddToScreen keep working after a
				// failed load.
				listRecent = new ArrayList<Object_Photo>();

				ex.printStackTrace();
			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
					}
				}
			}

		}

	}
	
	
	/**
	 * Overwrites the same file loadListRecent reads, on every pause. A write failure is only
	 * logged, and super.onPause runs after the stream is closed.
	 */
	@Override
	public void onPause() {
		String path = Environment.getExternalStorageDirectory().toString();
		String FOLDERSDCARD = path + "/Android/data/com.recent/";
		File folder = new File(FOLDERSDCARD);
		folder.mkdirs();
		
		File locationFile = new File(folder, ComonApp.getRecentFileName(getBaseContext()));
		ObjectOutputStream out = null;
		try{
			out = new ObjectOutputStream(new FileOutputStream(locationFile));
			out.writeObject(listRecent);
		}catch(Exception ex){
			ex.printStackTrace();
		} finally {
			if(out!=null){
				try{
					out.close();
				}catch(IOException e){}
			}
		}
		super.onPause();
	}
}
