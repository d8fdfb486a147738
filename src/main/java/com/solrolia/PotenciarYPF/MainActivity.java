/*
 * Hosts the Cordova web app and hands the hardware back key to the page's script. Back presses
 * arriving within 400 ms of the last forwarded one are dropped, tracked through lastBackEventTime.
 */
package com.solrolia.PotenciarYPF;

import android.os.Bundle;
import android.view.KeyEvent;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity
{

	/**
	 * Event time in milliseconds of the last back press forwarded to the page; zero until the
	 * first one.
	 */
	private long lastBackEventTime=0;
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
		if (extras != null && extras.getBoolean("cdvStartInBackground", false)) {
			moveTaskToBack(true);
		}
        loadUrl(launchUrl);
     
    }
    
    
    
   
    
    

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		String javascriptParaHacerBack="javascript:console.log(MyApp.app.currentNavigation.getActiveItem().xtype);console.log('hard back button pressed on MyApp.app.currentNavigation.getActiveItem().xtype = '+ MyApp.app.currentNavigation.getActiveItem().xtype);if (MyApp.app.currentNavigation.getActiveItem().xtype == 'searchView') { Ext.getCmp('bottomToolbar').setActiveItem(0) } else   { if (MyApp.app.currentNavigation.getActiveItem().xtype == 'mySessions') { Ext.getCmp('bottomToolbar').setActiveItem(0) } else     { if (MyApp.app.currentNavigation.getActiveItem().xtype == 'home' || MyApp.app.currentNavigation.getActiveItem().xtype == 'homeEvents') { navigator.app.exitApp();  } else { MyApp.app.getController('MainController').goBack(); }     }}"
;		
		// A held key's repeats are ignored, and every back event is consumed by returning true,
		// even when dropped.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			long eventTime=event.getEventTime();
			boolean hagoBack=false;
			// Example: presses at 1000 and 1300 ms forward only the first; one at 1500 ms is
			// forwarded, since 500 exceeds 400.
			if((eventTime-lastBackEventTime)>400){
				lastBackEventTime=eventTime;
				hagoBack=true;
			} else {
				hagoBack=false;
			}
			//process back event
			if(hagoBack){ 
				super.loadUrl(javascriptParaHacerBack);
			}
			
			return true;
		} else { 
			return super.onKeyDown(keyCode, event);
		}
	}

}
