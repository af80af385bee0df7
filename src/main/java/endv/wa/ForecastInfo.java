/*
 * Shows the current weather and a five-day outlook for one location, identified by the woeid
 * passed in the SEL_WOEID intent extra. When a network is available, onCreate starts
 * forecastweatherAsynctask. Its doInBackground calls forecastweather, which reads an XML feed with
 * a pull parser and copies attribute values into display fields and forecast arrays through one
 * CurrentCondition holder. If the feed's title says City not found, calldelhi repeats the same
 * parsing for a fixed woeid, sharing the parser fields and the cnt counter. onPostExecute then
 * moves the fields into the views on the UI thread. Menu actions reuse that parsed state later:
 * FiveDayForecast gets the arrays, the wallpaper gets imgid, speech gets speakcond, and the
 * favourites database and widgets get the on-screen texts.
 */
package endv.wa;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * The activity also acts as the TextToSpeech start-up listener. The engine created in onCreate
 * reports its status to onInit, which sets language, pitch and rate. speakOut reuses the same
 * engine, and onDestroy releases it.
 */
public class ForecastInfo extends AppCompatActivity implements TextToSpeech.OnInitListener
{    
	/**
	 * The full request text built by forecastweather or calldelhi. A later call overwrites it, and
	 * url holds the parsed URL used to open the stream.
	 */
	String queryString;
    URL url;
    /**
     * Image views declared for the screen. The weather picture is not set on any of them; it goes
     * onto the layout background through rl and dr.
     */
    ImageView imgforecast, imgwp,imgsp,ivWeatherCon,imgfull;
    /**
     * A single holder for parsed values. Each attribute read from the feed goes in through a
     * setter, and a getter's result is then copied into a display field. Because there is only one
     * instance, later tags overwrite earlier ones: every yweather:forecast element replaces the
     * stored day, date, high and low.
     */
    CurrentCondition curobj;
    /**
     * Display strings written on the background thread while parsing and read by onPostExecute on
     * the UI thread. Any tag the feed lacks leaves the matching field at its previous value, which
     * is null on the first run.
     */
    private String stvcel, sdist, sunit,s_speed,s_speed_unit,shum1,shum2,svisval,spressure, stvtempu,stvwind, stvtemp,scur_high_val,scur_low_val,sweathercond,
    stvsunrise,stvsunset,shighvalue,slowvalue,stoday_day_val,stoday_date_val,stoday_high_val,stoday_low_val,stoday_cond_val;
    /**
     * Filled from the lastBuildDate text and from the geo:lat and geo:long elements, which carry
     * their values as text rather than attributes.
     */
    private String slongitude, slatitude, s_day_night;
    /**
     * Labels filled by onPostExecute. Later, insert_DB reads back tvcityvalue, tvcondvalue, tvwind
     * and tvcelsius, and speakOut reads tvcityvalue and tvcelsius, so those calls see whatever
     * text the last completed parse put on screen.
     */
    TextView tvwind,tvtemp,tvseprator,tvdegree,tvunitp,tvspeedu,tvsepratornew,tvspeedvalue,tvvisvalue,tvpressurevalue,tvcelsius,tvcondvalue,tvhighvalue,tvlowvalue,tvdegreehigh
            ,tvhumidity,tvhumidityvalue,tvdist,tvsunrisevalue,tvsunsetvalue,tvlow,tvlowvalueunit,
    tvcityvalue,tvhighvalueunit;
    /**
     * A Button used only as a busy indicator. The task shows it in onPreExecute and hides it in
     * onPostExecute.
     */
    Button progressbarMain;
    /**
     * Shared by forecastweather and calldelhi. Each of them creates a new factory and parser and
     * assigns both fields, so after calldelhi returns, the field refers to the parser calldelhi
     * created.
     */
    XmlPullParserFactory parserCreator;
    XmlPullParser parser;
    /**
     * imgid is the drawable resource chosen from the condition code, and the wallpaper menu item
     * passes it to setWallpaper. It keeps the int default of 0 until a yweather:condition element
     * has been parsed.
     */
    int imgid,imageCondition;
    /**
     * The main layout. onPostExecute sets its background to dr once parsing has finished.
     */
    RelativeLayout rl;
    /**
     * myImage is decoded from the chosen drawable during parsing and then wrapped in dr, the
     * drawable that becomes the layout background.
     */
    Bitmap bmpCondition, myImage;
    Drawable drCondition,dr;
    Display display;
    /**
     * Static, so its value outlives this activity instance. The parser writes it as the stored
     * location and country joined by a comma and a space, and five_day_forecast sends it as the
     * cityvalue extra.
     */
    public static String stvcityvalue;
    /**
     * sel_woeid is read from the SEL_WOEID extra, put into the request, and saved again by
     * insert_DB. speakcond is the phrase speakOut reads aloud; it is chosen together with the
     * background image.
     */
    String sel_woeid,text,speakcond,condition;
    // Add AdView
    AdView adView;
    // Add AdRequest
    AdRequest adrequest;
    // Add InterstitialAd
    private InterstitialAd interstitialAd;   
    /**
     * The numeric condition code from yweather:condition. A code that is not numeric makes
     * Integer.parseInt throw, and the outer catch then ends parsing before any image, label or
     * phrase is chosen.
     */
    private int mConditionCode;
    /**
     * Counts yweather:forecast elements seen by this activity instance and decides which array
     * slot each one fills. Nothing in this class resets it, so calldelhi continues counting from
     * wherever forecastweather stopped.
     */
    private int cnt= 0;
    int click = 0;
    /**
     * The dialog id passed to showDialog and matched in onCreateDialog to build the no-connection
     * alert.
     */
    private static final int DIALOG_ERROR_CONNECTION = 1;    
    /**
     * The temperature unit letter from yweather:units. The wind block compares it with f and c, so
     * the units element has to be parsed before the wind element.
     */
    String forc;
    /**
     * The wind chill parsed as a double. The wind block converts it into the large temperature
     * text held in stvtempu.
     */
    double digit;
    WallpaperManager myWallpaperManager;
    Animation slideFromRight, slideFromLeft,slideFromUp,slideFromDown;
    InputStream in;
    /**
     * Five parallel arrays with one slot per forecast day: forecast0 holds day names, forecast1
     * dates, forecast2 lows, forecast3 highs and forecast4 condition texts. Slot i comes from the
     * element counted as cnt equal to i+1, so slot 0 is the second yweather:forecast element.
     * Slots never reached stay null.
     */
    private String[] forecast0 = new String[5];
    private String[] forecast1 = new String[5];
    private String[] forecast2 = new String[5];
    private String[] forecast3 = new String[5];
    private String[] forecast4 = new String[5];
    /**
     * Created in onCreate, configured in onInit, used by speakOut and shut down in onDestroy.
     */
    private TextToSpeech tts;
    Calendar c;
  	/**
  	 * The ad unit given to the interstitial in onCreate before its first load request.
  	 */
  	private final static String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  	/**
  	 * Log tag shared by every ad-related log call in this activity.
  	 */
  	private final static String LOG_TAG = "InterstitialSample";
  	private final static String SHARED_FILE_NAME = "shared.png";
  	
    /**
     * Sets up the screen, reads the requested woeid, starts the background fetch when online, and
     * then requests the interstitial and banner ads. The fetch runs asynchronously, so the ad
     * setup below runs before parsing has finished.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forecast_info);
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setLogo(R.mipmap.ic_launcher);
        // The floating button shares a JPEG snapshot of the main layout through ShareWeather. The
        // listener ignores the Intent that ShareWeather returns.
        final FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                      ShareWeather();
            }
        });
      
        // The launching screen has to supply SEL_WOEID. getExtras returns null when there are no
        // extras, and the cast fails if the value is not a String; either way onCreate stops with
        // an exception here.
        Bundle bundle=getIntent().getExtras();		    
	    sel_woeid =(String) bundle.getCharSequence("SEL_WOEID");
        // The holder is created before the task starts, because forecastweather writes into it
        // from the background thread.
        curobj = new CurrentCondition(this);

        tvcondvalue=(TextView)findViewById(R.id.tvcondvalue);                       
        tvhighvalue=(TextView)findViewById(R.id.tvhighvalue);                      
        tvlowvalue=(TextView)findViewById(R.id.tvlowvalue);                               
        tvpressurevalue=(TextView)findViewById(R.id.tvpressurevalue);
        tvsunrisevalue=(TextView)findViewById(R.id.tvsunrisevalue);
        tvsunsetvalue=(TextView)findViewById(R.id.tvsunsetvalue);               
        tvhumidityvalue=(TextView)findViewById(R.id.tvhumidityvalue);                
        tvvisvalue=(TextView)findViewById(R.id.tvvisvalue);                 
        tvspeedvalue=(TextView)findViewById(R.id.tvspeedvalue);                
        tvcityvalue=(TextView)findViewById(R.id.tvcityvalue);                                
        tvcelsius=(TextView)findViewById(R.id.tvcelsius);
        tvwind=(TextView)findViewById(R.id.tvwind);
        // Looked up as a Button; the task only toggles its visibility while the fetch runs.
        progressbarMain=(Button)findViewById(R.id.progressBarMain);       
    		      
        // Passing this activity as the listener makes onInit receive the engine's start-up status
        // once it is ready.
        tts = new TextToSpeech(this, this);
        
        // rl is found here, synchronously, before the task's onPostExecute can run, because
        // onPostExecute sets rl's background.
        rl=(RelativeLayout)findViewById(R.id.mainlayout);
		// With no connected network, the error dialog opens and its OK button finishes the
		// activity, so nothing is fetched. Otherwise the fetch runs on a worker thread, since
		// newer Android versions reject network access on the main thread.
		if(!isOnline(this))
		{
			showDialog(DIALOG_ERROR_CONNECTION);        					
		}else
		{
			   if(!isOnline(this))
		        { 
        		   showDialog(DIALOG_ERROR_CONNECTION);	    		
	        	} 
        	   else
        	   { 
        		   // An AsyncTask instance can execute only once, so a new one is created for this
        		   // fetch.
        		   forecastweatherAsynctask task = new forecastweatherAsynctask();   
                   task.execute();
        	   }
		}
    // Create the interstitial.
		
		this.interstitialAd = new InterstitialAd(this);
		// The ads library requires the unit id to be set before any loadAd call, which is why this
		// comes before loadInterstitial.
		this.interstitialAd.setAdUnitId(AD_UNIT_ID);
		
		// The load completes asynchronously. The listener attached just after this logs either
		// success or the reason returned by getErrorReason.
		loadInterstitial();
		
		// Set AdListener.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				Log.d(LOG_TAG, "onAdLoaded");
			}
			
			@Override
			public void onAdFailedToLoad(int errorCode) {
				// An error code outside the four mapped in getErrorReason gives an empty reason,
				// so the message reads onAdFailedToLoad ().
				String message = String.format("onAdFailedToLoad (%s)", getErrorReason(errorCode));
				Log.d(LOG_TAG, message);
			}
		});

		
		// The banner is made visible and loaded with a request that registers the emulator as a
		// test device. onRestart repeats the same steps.
		adView = (AdView) findViewById(R.id.bannerad);
        adView.setVisibility(adView.VISIBLE);

        adrequest = new AdRequest.Builder()
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)        
        .build();
        adView.loadAd(adrequest);
    }
       
    /**
     * Returning true shows the items from R.menu.main in the action bar.
     */
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
       /**
        * Each item acts on state left by the parser. Add and speak read the filled labels,
        * forecast reads the arrays, and wallpaper uses imgid, so choosing them before the fetch
        * finishes works with whatever has been set so far.
        */
       @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add) {
			insert_DB();			
		}
        else if(item.getItemId() == R.id.remove){
			remove_DB();
		}
        else if (item.getItemId() == R.id.search) {
			Intent isearch=new Intent(ForecastInfo.this,MainActivity_After.class);
			startActivity(isearch);
			// finish takes this screen off the back stack, so returning from the search screen
			// does not come back here.
			finish();
		}
        else if (item.getItemId() == R.id.forecast) {
        	five_day_forecast();
        	// The interstitial appears only if its load has already finished; otherwise
        	// showInterstitial just logs.
        	showInterstitial();
		}
        else if (item.getItemId() == R.id.speak) {
			speakOut();
		}
        else if (item.getItemId() == R.id.wallpaper) {
			// imgid holds the drawable picked by the last parsed condition code, or 0 if no
			// condition has been parsed yet.
			setWallpaper(imgid);
		}
        
        // Handled items still reach the superclass, and its return value is passed back unchanged.
        return super.onOptionsItemSelected(item);
    }
           
  //***************************Start 5 days Forecast Here*******************************
    void five_day_forecast()
    {
    	// Packs the forecast arrays into numbered extras: dayN, dateN, lowN, highN and condN read
    	// slot N-1, so day1 is forecast0[0] and cond5 is forecast4[4]. Slots the parser never
    	// reached go out as null, and cityvalue comes from the static stvcityvalue.
    	Intent intent = new Intent();
		intent.setClass(this, FiveDayForecast.class);
		Bundle bundle = new Bundle();
		bundle.putString("cityvalue", stvcityvalue);
		bundle.putString("day1", forecast0[0]);
		bundle.putString("date1", forecast1[0]);
		bundle.putString("low1", forecast2[0]);
		bundle.putString("high1", forecast3[0]);		
		bundle.putString("cond1", forecast4[0]);
		
		
		bundle.putString("day2", forecast0[1]);
		bundle.putString("date2", forecast1[1]);
		bundle.putString("low2", forecast2[1]);
		bundle.putString("high2", forecast3[1]);					
		bundle.putString("cond2", forecast4[1]);
		
		
		
		bundle.putString("day3", forecast0[2]);
		bundle.putString("date3", forecast1[2]);
		bundle.putString("low3", forecast2[2]);
		bundle.putString("high3", forecast3[2]);			
		bundle.putString("cond3", forecast4[2]);
		
		
		bundle.putString("day4", forecast0[3]);
		bundle.putString("date4", forecast1[3]);
		bundle.putString("low4", forecast2[3]);
		bundle.putString("high4", forecast3[3]);	
		bundle.putString("cond4", forecast4[3]);
		
		bundle.putString("day5", forecast0[4]);
		bundle.putString("date5", forecast1[4]);
		bundle.putString("low5", forecast2[4]);
		bundle.putString("high5", forecast3[4]);		
		bundle.putString("cond5", forecast4[4]);		
		intent.putExtras(bundle);
		startActivity(intent);
    }
    
    //*******************check internet connection*********************************
  	public boolean isOnline(Context c){
            // Returns true only when there is an active network that reports itself connected.
            // With no active network, getActiveNetworkInfo gives null and the result is false.
            ConnectivityManager cm = (ConnectivityManager)c.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni != null && ni.isConnected()) {
                  return true;
            }
            else return false;
      }
      
      //**************error dialog shown when there is no internet connection***************
    @Override        
    protected Dialog onCreateDialog( int id ) {
        // Called through the showDialog mechanism, which builds and caches a dialog the first time
        // each id is shown. Any id other than DIALOG_ERROR_CONNECTION yields null.
        Dialog dialog;
        switch( id ) {
        case DIALOG_ERROR_CONNECTION:
            AlertDialog.Builder errorDialog = new AlertDialog.Builder( this );
            errorDialog.setTitle( "Error" );
            errorDialog.setMessage( "No internet connection." );
            errorDialog.setNeutralButton( "OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick( DialogInterface dialog, int id ) {
                            dialog.dismiss();
                            // OK both dismisses the alert and finishes the activity, so the user
                            // goes back to the previous screen with no retry offered.
                            finish();
                        }
                    }
            );
            dialog = errorDialog.create();
            break;

        default:
            // No dialog is defined for other ids, so showDialog with an unknown id gets null back
            // from here.
            dialog = null;
            break;
        }
        return dialog;
    }
    
   
   // The weather service's address; the system property wa.feed points it elsewhere.
       static String feedUrl()
       {
           // getProperty returns the default address when wa.feed is unset. Callers append a query
           // string to the result, so a replacement endpoint has to accept the same query
           // parameters.
           return System.getProperty("wa.feed", "https://query.yahooapis.com/v1/public/yql");
       }

   //******************Fetch current condition and forecast for the selected woeid using Yahoo api*********************************
       public void forecastweather()
       {
           // All the work sits inside one try, so the first exception from the network, the XML, a
           // substring or a number parse ends parsing. Fields keep whatever the tags handled up to
           // that point had set.
           try 
           {
        	   // A new factory and parser are created on every call and stored in the shared
        	   // fields that calldelhi also assigns.
        	   parserCreator = XmlPullParserFactory.newInstance();
               parser = parserCreator.newPullParser();
               // create base url
               queryString = feedUrl()+"?q=select%20*%20from%20weather.forecast%20where%20woeid%20%3D%20"+sel_woeid+"%3B&format=xml";
               Log.d("queryString===",queryString);
               // sel_woeid was joined, unchanged, into query text that is already percent-encoded,
               // so it must be a value that needs no encoding, such as plain digits.
               url = new URL(queryString);
               // openStream connects and blocks until the response starts, which is why this
               // method runs from doInBackground.
               InputStream stream = url.openStream();
               // A null encoding tells the parser to detect the encoding from the stream itself.
               parser.setInput(stream, null);
               int parserEvent = parser.getEventType();
               
               // Each pass handles one event, and only START_TAG is examined. For a start tag,
               // every check below runs in turn, so one element can feed several blocks:
               // yweather:wind feeds both the chill and the speed blocks.
               while (parserEvent != XmlPullParser.END_DOCUMENT)
               {	   
           		   switch(parserEvent)
                    {	   
                       case XmlPullParser.START_TAG:                    
                    	   String tag = parser.getName();
                    	   Log.d("tag=>",""+tag);
                    	   // For a title of City not found, calldelhi fetches a fixed woeid
                    	   // instead. calldelhi reassigns the shared parser, so the parser.next()
                    	   // at the bottom of this loop then reads from the parser calldelhi left
                    	   // behind. The break leaves the switch, skipping the other checks for
                    	   // this tag.
                    	   if(tag!=null && tag.equals("title")){
                    		   // nextText returns the element's text and leaves the parser on its
                    		   // end tag, so parser.next() below steps past that end tag.
                    		   String titletext =parser.nextText();
                    		   
                    	        if(titletext.equalsIgnoreCase("City not found"))
                    	        {
	                    			Log.d("titletext=> ",titletext);
	                    			calldelhi();
	                    			break;
                    	        }    	                    	        
	                    }
                    	   
                    	   if(tag!=null && tag.equals("description" )){
                    		   String predesctext =parser.nextText();                    		
                    		   // Drops the first 19 characters of the description. A description
                    		   // shorter than that throws StringIndexOutOfBoundsException, which
                    		   // the outer catch turns into the end of parsing.
                    		   String desctext=predesctext.substring(19);
                    		   
                    		   Log.d("desctext=> ",desctext);
                    	   }	
                     
                    	
	                   	 if(tag!=null && tag.equals("lastBuildDate" )){
	                   		 String build_date =parser.nextText();
	                   		 Log.d("build_date=> ",build_date);
	                   		s_day_night=build_date.substring(23,25);//gives the substring which starts with character at the index position 23 and ends with element at index 24.
	                   		Log.d("s_day_night=> ",s_day_night);
	                    }	
                    	
                    	
                     // City, country and region are attributes of one element. getAttributeValue
                     // returns null for any that the element lacks.
                     if(tag!=null && tag.equals("yweather:location" ))
                     {
                    	
	                		   String attrName="city";
	                		   // The attribute is looked up by the literal name rather than by
	                		   // attrName; both hold city.
	                		   String attrValue = parser.getAttributeValue(null, "city");
	                		   Log.d("attrName",attrName);
	                		   Log.d("attrValue",attrValue);
	                        	
	                        	String attNameCon ="country";
	                        	String attValueCon = parser.getAttributeValue(null, "country");
	                        	Log.d("attNameCon",attNameCon);
	                        	Log.d("attValueCon",attValueCon);
	                            String attNameRegion ="region";
	                            String attValueRegion = parser.getAttributeValue(null, "region");
	                        	Log.d("attNameRegion",attNameRegion);
	                        	Log.d("attValueRegion",attValueRegion);
                        	
	                        	curobj.setLocation(attrName,attrValue);
	                        	curobj.setCountry(attNameCon,attValueCon);
	                        	curobj.setRegion(attNameRegion,attValueRegion);
	                        	// The label joins the stored location and country with a comma and
	                        	// a space. Region is stored in curobj but is not part of this
	                        	// label.
	                        	stvcityvalue = curobj.getLocation() + ", "+ curobj.getCountry();
	                        	Log.d("stvcityvalue...", stvcityvalue);

                           }
                    	 
                    	   // yweather:units supplies the unit letter kept in forc, plus the
                    	   // distance, pressure and speed units. onPostExecute appends sunit after
                    	   // the pressure value.
                    	   if(tag!=null && tag.equals("yweather:units" )){
 	                   		String attrName="temperature";
 	                   		Log.d("attrName=>",""+attrName);
 	                   		String attrValue = parser.getAttributeValue(null, attrName);
 	                 	    Log.d("attrValue=>",""+attrValue);
 	                 	    Log.d("yweather:condition=>","get current condition");
 	                 	    
 	                 	    
 	                 	    curobj.setTemprature(attrName, attrValue);
 	                 	    // forc has to be set by the time the wind element arrives, because
 	                 	    // that block calls equalsIgnoreCase on it and logs it.
 	                 	    forc=attrValue;
 	                 	    Log.d("forc=>",forc);
 	        	   
 	                 	   // The distance unit passes through curobj into sdist.
 	                 	   String attrValue_vis = parser.getAttributeValue(null, "distance");
 		   				   curobj.setDis(attrValue_vis);
 		   				   sdist=curobj.getDis();
 		   				 
 		   				   String attrValue_pressure = parser.getAttributeValue(null, "pressure");
	                	   Log.d("unit->",attrValue_pressure);
	                	   curobj.setUnitp(attrValue_pressure);
	                   	   sunit=curobj.getUnitp(); 
	                   	   
	                	   String attrValue_speed= parser.getAttributeValue(null, "speed");
	                	   curobj.setSpeedu(attrValue_speed);
	                   	   s_speed_unit=curobj.getSpeedu();
                        }
                     
                     
                       // The large temperature label shows the wind chill, not a separate
                       // temperature attribute. digit holds the chill as a number, and stvwind
                       // holds the stored chill text that onPostExecute puts into tvwind.
                       if(tag!=null && tag.equals("yweather:wind" )){
	                   		String attrName="chill";
	                   		Log.d("attrName=>",""+attrName);
	                   		String attrValue = parser.getAttributeValue(null, "chill");	
	                   		Log.d("attrValue=>",""+attrValue);
	                   		// A missing or non-numeric chill makes parseDouble throw here, ending
	                   		// parsing before stvwind and stvtempu are set.
	                   		digit = Double.parseDouble(attrValue);
	                            Log.d("digit========", " "+digit);
	                            // setCondition stores the chill under the name chill, and
	                            // getCondition's result becomes the tvwind text.
	                            curobj.setCondition(attrName, attrValue);
	                            stvwind = curobj.getCondition();
	                            Log.d("forc=>",forc);
	                            curobj.setTemp("temperature", forc);
	                            
		                        // stvtemp receives the unit letter itself, not a number.
		                        stvtemp=forc;
                     // Only the letters f and c, in either case, produce a label. Any other unit
                     // leaves stvtempu as it was.
                     if(forc.equalsIgnoreCase("f")){
	                    	    
	                    	    // With unit "f" the label shows Celsius with no unit letter. For
	                    	    // example, chill 50 gives (50-32)*5/9 = 10.0, which becomes
	                    	    // "10°".
	                    	    int cur_fer=(int) digit;
	                    	    int cur_cel=(int) ftoc(digit);
	                    	    Log.d("cur_fer",""+cur_fer);
	                    	    Log.d("cur_cel",""+cur_cel);
	                    	    stvtempu=""+cur_cel+"\u00b0";
	                    	    
                      }else if(forc.equalsIgnoreCase("c")){
                    	    
                    	    // With unit c, the label shows Fahrenheit instead. For example, chill
                    	    // 10 gives 10*1.8+32 = 50.0, which the cast makes 50 and the label
                    	    // shows as 50° F.
                    	    int cur_fer=(int) ctof(digit);
                    	    stvtempu=""+cur_fer+"\u00b0"+" F";	                    	    
	                    }
  	   				 
                        }	

                       
                          
                          // The condition element gives the text, stored through setWeather, and
                          // the numeric code. The code picks the background, label, wallpaper id
                          // and spoken phrase together.
                          if(tag!=null && tag.equals("yweather:condition" )){
	                   		String attrName="text";
	                   		Log.d("attrName=>",""+attrName);
	                   		String attrValue = parser.getAttributeValue(null, attrName);
		                    Log.d("attrValue=>",""+attrValue);
		                    // The condition text is stored in curobj; the label shown on screen
		                    // comes from a string resource chosen by the code instead.
		                    curobj.setWeather(attrName, attrValue);
	                               
		                      String attrNCode="code";
		                      Log.d("attrNCode=>",""+attrNCode);
		                      String attrNCodeValue = parser.getAttributeValue(null, attrNCode);
		                      Log.d("attrNCodeValue=>",""+attrNCodeValue);
		                      Log.d("call method", "get current condition");		 	    		 	    
		                      curobj.setCode(attrNCode, attrNCodeValue);
		                      // parseInt reads the code back from curobj, so a missing or
		                      // non-numeric code throws and ends parsing before the mapping below
		                      // runs.
		                      mConditionCode=Integer.parseInt(curobj.getCode());
		                      // Every code from 0 to 47 has a branch below. Any other value, for
		                      // example 48 or a negative code, reaches the final else and gets the
		                      // fair-day image with the fair label.
		                      Log.d("mconditioncode=>",""+mConditionCode);
                          
		                      // map the Yahoo condition code to background image, label and spoken text
		                      if(mConditionCode==26 || mConditionCode==28  ||  mConditionCode==30  || mConditionCode==44)
			                   	  {
			      		  		      // Each branch sets the same group together: myImage and dr
			      		  		      // for the background, sweathercond for the label, imgid for
			      		  		      // the wallpaper and speakcond for speech. A new or changed
			      		  		      // branch needs all of them for the screen, wallpaper and
			      		  		      // speech to stay in step.
			      		  		      myImage = BitmapFactory.decodeResource(getResources(),R.drawable.partly_cloudy);
			      		  		      dr=new BitmapDrawable(myImage);
		   				              sweathercond=getString(R.string.partlycloudy);
		   				              imgid=R.drawable.partly_cloudy;
		   				        	  speakcond=" weather is partly cloudy ";
		   				              
			                      } else if(mConditionCode==27 || mConditionCode==29  ){
			                    	  // Codes 27 and 29 use the night image but keep the partly
			                    	  // cloudy label and phrase used by 26, 28, 30 and 44.
			                    	  myImage = BitmapFactory.decodeResource(getResources(),R.drawable.partly_cloudy_night);
			                    	  dr=new BitmapDrawable(myImage);
			   				          sweathercond=getString(R.string.partlycloudy);
			   				          imgid=R.drawable.partly_cloudy_night;
			   				        speakcond=" weather is partly cloudy ";
			   				        
			                      }	  else if (mConditionCode==32) {		  	
			  	       				      // Code 32 is the only code labelled sunny. Codes 34 and
			  	       				      // 36 reuse the same fair-day image with the fair and hot
			  	       				      // labels.
			  	       				      myImage = BitmapFactory.decodeResource(getResources(),R.drawable.fair_day);
			  	       				      dr=new BitmapDrawable(myImage);
			  	       				      sweathercond=getString(R.string.sunny);
			  	       				      imgid=R.drawable.fair_day;
				   				           
				   				          speakcond="weather is sunny ";
			  	       				      

			  						}  else if(mConditionCode==34)
			  						{
			  	       				    myImage = BitmapFactory.decodeResource(getResources(),R.drawable.fair_day);
			  	       				    dr=new BitmapDrawable(myImage);
			  	       				    sweathercond=getString(R.string.fair);
			  	       				    imgid=R.drawable.fair_day;
			  	       				    speakcond=" weather is fair";

			  						}  
			  						else if (mConditionCode==33) {
			  	       				    // Codes 33 and 31 share the night image. Only the label
			  	       				    // and phrase differ: fair for 33, clear for 31.
			  	       				    myImage = BitmapFactory.decodeResource(getResources(),R.drawable.fair_night);
			  	       				    dr=new BitmapDrawable(myImage);
			  	       				    sweathercond=getString(R.string.fair);
			  	       				    imgid=R.drawable.fair_night;
			  	       				    speakcond=" weather is fair";

			  						} 	
			                       else if(mConditionCode==31){
			  	       				    myImage = BitmapFactory.decodeResource(getResources(),R.drawable.fair_night);
			  	       				    dr=new BitmapDrawable(myImage);
			  	       				    sweathercond=getString(R.string.clear);
			  	       				    imgid=R.drawable.fair_night;
			  	       				    speakcond=" weather is clear";
			  						 }  
			                         else if ((mConditionCode==0) || (mConditionCode==1) || (mConditionCode==3) 
			  								|| (mConditionCode==4) || (mConditionCode==37) || (mConditionCode==38)
			  								|| (mConditionCode==39) || (mConditionCode==39)|| (mConditionCode==45)|| (mConditionCode==47)){
			  	       					// Codes 0, 1, 3, 4, 37, 38, 39, 45 and 47 all map to the
			  	       					// thunder image and label.
			  	       					myImage = BitmapFactory.decodeResource(getResources(),R.drawable.thunder);
			  	       					dr=new BitmapDrawable(myImage);		
			  	       					sweathercond=getString(R.string.thunder);
			  	       					imgid=R.drawable.thunder;
			  	       					speakcond=" weather is thunder";

			                         } 
			                         else if ((mConditionCode==10) || (mConditionCode==5) || (mConditionCode==6)){
			  	       					// The mixed_rain image serves two groups: 5, 6 and 10 get
			  	       					// the freezing rain label here, and 11, 12 and 40 get the
			  	       					// showers label further down.
			  	       					myImage = BitmapFactory.decodeResource(getResources(),R.drawable.mixed_rain);
			  	       					dr=new BitmapDrawable(myImage);		
			  	       					sweathercond=getString(R.string.freezingrain);
			  	       					imgid=R.drawable.mixed_rain;
			  	       					speakcond=" weather is Rainy";
			  						}  
			                         else if((mConditionCode==35) || (mConditionCode==17) ){
			  	       					// Codes 17 and 35 both show hail.
			  	       					myImage = BitmapFactory.decodeResource(getResources(),R.drawable.hail);
			  	       					dr=new BitmapDrawable(myImage);		
			  	       					sweathercond=getString(R.string.hail);
			  	       					imgid=R.drawable.hail;
			  	       					speakcond=" Hail in weather ";
			  						}  
			                         else if((mConditionCode==7) || (mConditionCode==13) || (mConditionCode==14)  || (mConditionCode==15) 
			  								|| (mConditionCode==16) || (mConditionCode==41) || (mConditionCode==42) || (mConditionCode==43) 
			  								|| (mConditionCode==46)){
			  	       					// Snow covers codes 7, 13 to 16, 41 to 43, and 46.
			  	       					myImage = BitmapFactory.decodeResource(getResources(),R.drawable.snow);
			  	       					dr=new BitmapDrawable(myImage);		
			  	       					sweathercond=getString(R.string.snow);
			  	       					imgid=R.drawable.snow;
			  	       					speakcond=" Snow in weather";
			  						}  
			                         else if((mConditionCode==11) || (mConditionCode==12) || (mConditionCode==40)  ) {
			  	       					// Same image as the freezing rain group; the label and
			  	       					// phrase make the difference.
			  	       					myImage = BitmapFactory.decodeResource(getResources(),R.drawable.mixed_rain);
			  	       					dr=new BitmapDrawable(myImage);		
			  	       					sweathercond=getString(R.string.showers);
			  	       					imgid=R.drawable.mixed_rain;
			  	       					speakcond=" Shower in weather ";
			  						}  
			                        else if(mConditionCode==2){
			  	       					// Code 2 alone maps to hurricane, and codes 18 to 23 below
			  	       					// each have a branch of their own.
			  	       					myImage = BitmapFactory.decodeResource(getResources(),R.drawable.hurricane);
			  	       					dr=new BitmapDrawable(myImage);		
			  	       					sweathercond=getString(R.string.hurricane);
			  	       					imgid=R.drawable.hurricane;
			  	       					speakcond=" Hurricane in Weather";
			  						}  
			                        else if((mConditionCode==8) || (mConditionCode==9)){
			  	       					myImage = BitmapFactory.decodeResource(getResources(),R.drawable.drizzle);
			  	       					dr=new BitmapDrawable(myImage);		
			  	       					sweathercond=getString(R.string.drizzle);
			  	       					imgid=R.drawable.drizzle;
			  	       					speakcond=" Drizzle in weather ";
			  						}  
			                        else if(mConditionCode==18){
			  	       					myImage = BitmapFactory.decodeResource(getResources(),R.drawable.sleet);
			  	       					dr=new BitmapDrawable(myImage);		
			  	       					sweathercond=getString(R.string.sleet);
			  	       					imgid=R.drawable.sleet;
			  	       					speakcond=" Sleet in weather ";
			  						}  
			                        else if((mConditionCode==19)){
			  	       					myImage = BitmapFactory.decodeResource(getResources(),R.drawable.dusty);
			  	       					dr=new BitmapDrawable(myImage);		
			  	       					sweathercond=getString(R.string.dust);
			  	       					imgid=R.drawable.dusty;
			  	       					speakcond=" weather is dusty ";
			  							
			                        }
			                        else if((mConditionCode==20)) {
			  	       					myImage = BitmapFactory.decodeResource(getResources(),R.drawable.foggy);
			  	       					dr=new BitmapDrawable(myImage);		
			  	       					sweathercond=getString(R.string.fogy);
			  	       					imgid=R.drawable.foggy;
			  	       					speakcond=" weather is foggy";
			  							
			  						}
			                        else if((mConditionCode==21)) {
			  	       					myImage = BitmapFactory.decodeResource(getResources(),R.drawable.haze);
			  	       					dr=new BitmapDrawable(myImage);		
			  	       					sweathercond=getString(R.string.haze);
			  	       					imgid=R.drawable.haze;
			  	       					speakcond=" haze weather outside ";		  						
			  						}
			                        else if((mConditionCode==22)) {
			  	       					myImage = BitmapFactory.decodeResource(getResources(),R.drawable.smoky);
			  	       					dr=new BitmapDrawable(myImage);		
			  	       					sweathercond=getString(R.string.smoky);
			  	       					imgid=R.drawable.smoky;
			  	       					speakcond=" weather is smoky";
			  						}
			                        else if((mConditionCode==23)){
			  	       					myImage = BitmapFactory.decodeResource(getResources(),R.drawable.blustery);
			  	       					dr=new BitmapDrawable(myImage);		
			  	       					sweathercond=getString(R.string.blustery);
			  	       					imgid=R.drawable.blustery;
			  	       					speakcond=" weather is blustery ";
			  							
			  						}
			                        else if(mConditionCode==24 ||(mConditionCode==25)) {
			  	       					// Codes 24 and 25 share the cold image and label.
			  	       					myImage = BitmapFactory.decodeResource(getResources(),R.drawable.cold);
			  	       					dr=new BitmapDrawable(myImage);		
			  	       					sweathercond=getString(R.string.cold);
			  	       					imgid=R.drawable.cold;
			  	       					speakcond="  weather is cold ";
			  							
			  						} 
			                        else if((mConditionCode==36)) {
			  	       					myImage = BitmapFactory.decodeResource(getResources(),R.drawable.fair_day);
			  	       					dr=new BitmapDrawable(myImage);		
			  	       					sweathercond=getString(R.string.hot);
			  	       					imgid=R.drawable.fair_day;
			  	       					speakcond=" weather is Hot ";
			  							
			  						}
			                        else{
					    		    		// The fallback gives the same result as the code 34
					    		    		// branch, so an unknown code looks like fair weather.
					    		    		myImage = BitmapFactory.decodeResource(getResources(),R.drawable.fair_day);
					    		    		dr=new BitmapDrawable(myImage);
					    		    		sweathercond=getString(R.string.fair);
					    		    		imgid=R.drawable.fair_day;
					    		    		speakcond=" weather is fair";
			                        }
		   				}               
	                       
	                       
	                       // Today's high and low come from whichever forecast element carries
	                       // today's date, converted with ftoc. The counting block further on uses
	                       // the same elements to fill the five-day arrays.
	                       if(tag!=null && tag.equals("yweather:forecast" )){
		                   		String dayName_day="day";
		                   		String dayValue_day = parser.getAttributeValue(null, dayName_day);
			                    curobj.setDay(dayName_day, dayValue_day);
			                    // parsedDay is only logged. The day that is used comes from
			                    // dayValue_day when the date matches.
			                    String parsedDay =curobj.getDay();
			                    Log.d("parsedday=> "," "+parsedDay);
	
			                    Date now = new Date();
			    				// Locale.ENGLISH keeps the month abbreviation in English whatever
			    				// the device language, so the formatted date can be compared with
			    				// the feed's text. A new Date is taken for every forecast element.
			    				SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
			    				String today_dmy=df.format(now);
			    				Log.d("today_dmy=====",today_dmy);
						    
			    				String attrName_date="date";
					    	    // A missing date attribute is null, and the equals call on it
					    	    // below would throw, ending parsing.
					    	    String attrValue_date = parser.getAttributeValue(null, attrName_date);
							    Log.d("attrValue_date=====",attrValue_date);
	                       
							    // This matches only when the feed's date attribute has the exact
							    // "dd MMM yyyy" form with English month names, for example
							    // "05 Mar 2024".
							    if(attrValue_date.equals(today_dmy))
							    {
							   	   // For the same element, the counting block below overwrites
							   	   // stoday_day_val and stoday_date_val whenever cnt is between 1
							   	   // and 5.
							   	   stoday_day_val=dayValue_day;
							   	   stoday_date_val=today_dmy;
							   	   
							   	   String attrName_high="high";
							   	   String attrValue_high = parser.getAttributeValue(null, attrName_high);
							   	   Log.d("attrValue_high=====",attrValue_high);
							   	   
							   	   // The feed value is always treated as Fahrenheit here, whatever
							   	   // forc says. For example, high "77" gives (77-32)*5/9 = 25.0,
							   	   // which the int cast makes 25.
							   	   int highV = (int) ftoc(Double.parseDouble(attrValue_high));			  
							   	   Log.d("highV=====",""+highV);
							  
							   	   // curobj now holds the rounded Celsius text, and scur_high_val
							   	   // copies it back out for tvhighvalue.
							   	   curobj.setHigh(attrName_high,String.valueOf(highV));
							  
							   	   scur_high_val=curobj.getHigh();			   	  
							       
							   	   String attrName_low="low";
							  	   String attrValue_low = parser.getAttributeValue(null, attrName_low);
							   	   Log.d("attrValue_low=====",attrValue_low);
							   	   
							   	   // Lows use the same conversion: 50 gives (50-32)*5/9 = 10.0,
							   	   // which becomes 10.
							   	   int lowV = (int) ftoc(Double.parseDouble(attrValue_low));			  
							   	   Log.d("lowV=====",""+lowV);
							  
							   	   curobj.setLow(attrName_low,String.valueOf(lowV));
							   	   
							   	   // If no forecast date equals today's, neither scur field is
							   	   // set, and onPostExecute's concatenation shows the text null°
							   	   // in both labels.
							   	   scur_low_val=curobj.getLow();
							   	   								    	
							    }
	                       
	                       }//Forecast tag
	                       
                          	
                          // cnt is checked before it is incremented, so the first forecast element
                          // (cnt 0) is only logged, and elements two to six fill slots 0 to 4.
                          // Once cnt reaches 6, this condition fails and cnt stops growing. A
                          // ten-element feed, for example, fills all five slots and leaves cnt at
                          // 6.
                          if(tag!=null && tag.equals("yweather:forecast" ) && cnt<=5)
                          {  
                       	   
                       	   // The element at cnt 0 is the one left out of the arrays; it can still
                       	   // supply today's values through the block above.
                       	   if(cnt==0)
                       	   {
                       		   
                       		   Log.d("COUNT 0 =============>","START...");
                       		   
                       	   }
                       	   if(cnt==1)
                       	   {
                       		   
                       		   Log.d("COUNT 1 =============>","START...");
                        		   
                        		   // Each slot takes day, date, low, high and text through curobj.
                        		   // The stoday fields, shighvalue and slowvalue are overwritten
                        		   // every time, so after the loop they hold the values of the
                        		   // last stored element.
                        		   String an1="day";
                        		   String av1 = parser.getAttributeValue(null, "day");
                        		   curobj.setDay(an1,av1);
                        		   stoday_day_val=curobj.getDay();
                        		   
                        		 forecast0[0]=curobj.getDay();
                        		 Log.d("forecast0[0]===>"," "+forecast0[0]);
                        		 
                        		   String an2="date";
                        		 
                        		   String av2 = parser.getAttributeValue(null, "date");
                      		     curobj.setDate(an2,av2);
                      		     stoday_date_val=curobj.getDate();
                      		   
                      		   forecast1[0]=curobj.getDate();
                      		     
                      		   Log.d("forecast1[0]===>"," "+forecast1[0]);
                     		     Log.d("an2 av2===>",an2+" "+av2);
                     		     
                        		String an3="low";
                        		String av3 = parser.getAttributeValue(null, "low");
                      		    // Unlike the today block, the low and high stored here are the raw
                      		    // feed strings, with no conversion.
                      		    curobj.setLow(an3,av3);  
                      		    stoday_low_val=curobj.getLow();
                       		   
                      		    forecast2[0]=curobj.getLow();
                      		    slowvalue=forecast2[0];
                      		   Log.d("forecast2[0]===>"," "+forecast2[0]);
                       		     
                        		String an4="high";
                        		String av4 = parser.getAttributeValue(null, "high");
                      		    curobj.setHigh(an4,av4);
                      		    stoday_high_val=curobj.getHigh();
                    		   
                      		    forecast3[0]=curobj.getHigh();
                      		     shighvalue=forecast3[0];
                      		   Log.d("forecast3[0]===>"," "+forecast3[0]);
                       		     
                      		     String an5="text";
                        		String av5 = parser.getAttributeValue(null, "text");
                      		    // The condition text goes into forecast4 as the feed gives it, not
                      		    // mapped through the code table used for the current condition.
                      		    curobj.setCond(an5,av5);
                      		    stoday_cond_val=curobj.getCond();
                      		   forecast4[0]=curobj.getCond();
                      		   Log.d("forecast4[0]===>"," "+forecast4[0]);
                        }
                       	   // The array index is always cnt minus one; that index is the only
                       	   // difference between the five branches.
                       	   if(cnt==2)
                       	   {
                       		   
                       		   Log.d("COUNT 2 =============>","START...");
                        		   
                        		   String an1="day";
                        		   String av1 = parser.getAttributeValue(null, "day");
                        		   curobj.setDay(an1,av1);
                        		   stoday_day_val=curobj.getDay();
                        		   
                        		 forecast0[1]=curobj.getDay();
                        		 Log.d("forecast0[1]===>"," "+forecast0[1]);
                        		 
                        		
                        		   String an2="date";
                        		 
                        		   String av2 = parser.getAttributeValue(null, "date");
                      		     curobj.setDate(an2,av2);
                      		     stoday_date_val=curobj.getDate();
                      		   
                      		   forecast1[1]=curobj.getDate();
                      		     
                      		   Log.d("forecast1[1]===>"," "+forecast1[1]);
                     		     Log.d("an2 av2===>",an2+" "+av2);
                     		     
                        		String an3="low";
                        		String av3 = parser.getAttributeValue(null, "low");
                      		    curobj.setLow(an3,av3);  
                      		    stoday_low_val=curobj.getLow();
                       		   
                      		    forecast2[1]=curobj.getLow();
                      		    slowvalue=forecast2[1];
                      		   Log.d("forecast2[1]===>"," "+forecast2[1]);
                       		     
                        		String an4="high";
                        		String av4 = parser.getAttributeValue(null, "high");
                      		    curobj.setHigh(an4,av4);
                      		    stoday_high_val=curobj.getHigh();
                    		   
                      		    forecast3[1]=curobj.getHigh();
                      		     shighvalue=forecast3[1];
                      		   Log.d("forecast3[1]===>"," "+forecast3[1]);
                       		     
                      		     String an5="text";
                        		String av5 = parser.getAttributeValue(null, "text");
                      		    curobj.setCond(an5,av5);
                      		    stoday_cond_val=curobj.getCond();
                      		   forecast4[1]=curobj.getCond();
                      		   Log.d("forecast4[1]===>"," "+forecast4[1]);
                        }
                       	   
                       	   if(cnt==3)
                       	   {
                       		   
                       		   Log.d("COUNT 3 =============>","START...");
                        		   
                        		   String an1="day";
                        		   String av1 = parser.getAttributeValue(null, "day");
                        		   curobj.setDay(an1,av1);
                        		   stoday_day_val=curobj.getDay();
                        		   
                        		 forecast0[2]=curobj.getDay();
                        		 Log.d("forecast0[2]===>"," "+forecast0[2]);
                        		 
                        		
                        		   String an2="date";
                        		 
                        		   String av2 = parser.getAttributeValue(null, "date");
                      		     curobj.setDate(an2,av2);
                      		     stoday_date_val=curobj.getDate();
                      		   
                      		   forecast1[2]=curobj.getDate();
                      		     
                      		   Log.d("forecast1[2]===>"," "+forecast1[2]);
                     		     Log.d("an2 av2===>",an2+" "+av2);
                     		     
                        		String an3="low";
                        		String av3 = parser.getAttributeValue(null, "low");
                      		    curobj.setLow(an3,av3);  
                      		    stoday_low_val=curobj.getLow();
                       		   
                      		    forecast2[2]=curobj.getLow();
                      		    slowvalue=forecast2[2];
                      		   Log.d("forecast2[2]===>"," "+forecast2[2]);
                       		     
                        		String an4="high";
                        		String av4 = parser.getAttributeValue(null, "high");
                      		    curobj.setHigh(an4,av4);
                      		    stoday_high_val=curobj.getHigh();
                    		   
                      		    forecast3[2]=curobj.getHigh();
                      		     shighvalue=forecast3[2];
                      		   Log.d("forecast3[2]===>"," "+forecast3[2]);
                       		     
                      		     String an5="text";
                        		String av5 = parser.getAttributeValue(null, "text");
                      		    curobj.setCond(an5,av5);
                      		    stoday_cond_val=curobj.getCond();
                      		   forecast4[2]=curobj.getCond();
                      		   Log.d("forecast4[2]===>"," "+forecast4[2]);
                        }
                       	   
                       	   if(cnt==4)
                       	   {
                       		   
                       		   Log.d("COUNT 4 =============>","START...");
                        		   
                        		   String an1="day";
                        		   String av1 = parser.getAttributeValue(null, "day");
                        		   curobj.setDay(an1,av1);
                        		   stoday_day_val=curobj.getDay();
                        		   
                        		 forecast0[3]=curobj.getDay();
                        		 Log.d("forecast0[3]===>"," "+forecast0[3]);
                        		 
                        		
                        		   String an2="date";
                        		 
                        		   String av2 = parser.getAttributeValue(null, "date");
                      		     curobj.setDate(an2,av2);
                      		     stoday_date_val=curobj.getDate();
                      		   
                      		   forecast1[3]=curobj.getDate();
                      		     
                      		   Log.d("forecast1[3]===>"," "+forecast1[3]);
                     		     Log.d("an2 av2===>",an2+" "+av2);
                     		     
                        		String an3="low";
                        		String av3 = parser.getAttributeValue(null, "low");
                      		    curobj.setLow(an3,av3);  
                      		    stoday_low_val=curobj.getLow();
                       		   
                      		    forecast2[3]=curobj.getLow();
                      		    slowvalue=forecast2[3];
                      		   Log.d("forecast2[3]===>"," "+forecast2[3]);
                       		     
                        		String an4="high";
                        		String av4 = parser.getAttributeValue(null, "high");
                      		    curobj.setHigh(an4,av4);
                      		    stoday_high_val=curobj.getHigh();
                    		   
                      		    forecast3[3]=curobj.getHigh();
                      		     shighvalue=forecast3[3];
                      		   Log.d("forecast3[3]===>"," "+forecast3[3]);
                       		     
                      		     String an5="text";
                        		String av5 = parser.getAttributeValue(null, "text");
                      		    curobj.setCond(an5,av5);
                      		    stoday_cond_val=curobj.getCond();
                      		   forecast4[3]=curobj.getCond();
                      		   Log.d("forecast4[3]===>"," "+forecast4[3]);
                        }
                       	   
                       	   // The last slot. After this element cnt becomes 6, and the guard above
                       	   // disables the block.
                       	   if(cnt==5)
                       	   {
                       		   
                       		   Log.d("COUNT 5 =============>","START...");
                        		   
                        		   String an1="day";
                        		   String av1 = parser.getAttributeValue(null, "day");
                        		   curobj.setDay(an1,av1);
                        		   stoday_day_val=curobj.getDay();
                        		   
                        		 forecast0[4]=curobj.getDay();
                        		 Log.d("forecast0[4]===>"," "+forecast0[4]);
                        		 
                        		
                        		   String an2="date";
                        		 
                        		   String av2 = parser.getAttributeValue(null, "date");
                      		     curobj.setDate(an2,av2);
                      		     stoday_date_val=curobj.getDate();
                      		   
                      		   forecast1[4]=curobj.getDate();
                      		     
                      		   Log.d("forecast1[4]===>"," "+forecast1[4]);
                     		     Log.d("an2 av2===>",an2+" "+av2);
                     		     
                        		String an3="low";
                        		String av3 = parser.getAttributeValue(null, "low");
                      		    curobj.setLow(an3,av3);  
                      		    stoday_low_val=curobj.getLow();
                       		   
                      		    forecast2[4]=curobj.getLow();
                      		    slowvalue=forecast2[4];
                      		   Log.d("forecast2[4]===>"," "+forecast2[4]);
                       		     
                        		String an4="high";
                        		String av4 = parser.getAttributeValue(null, "high");
                      		    curobj.setHigh(an4,av4);
                      		    stoday_high_val=curobj.getHigh();
                    		   
                      		    forecast3[4]=curobj.getHigh();
                      		     shighvalue=forecast3[4];
                      		   Log.d("forecast3[4]===>"," "+forecast3[4]);
                       		     
                      		     String an5="text";
                        		String av5 = parser.getAttributeValue(null, "text");
                      		    curobj.setCond(an5,av5);
                      		    stoday_cond_val=curobj.getCond();
                      		   forecast4[4]=curobj.getCond();
                      		   Log.d("forecast4[4]===>"," "+forecast4[4]);
                        }
                        // Incremented only inside the guarded block, so cnt never rises above 6.
                        cnt++;
                       	   
                       	   
                }

		   				 
                          //Forecast Humidity
                          if(tag!=null && tag.equals("yweather:atmosphere" ))
                          {
	                   		// Three yweather:atmosphere checks run in a row on the same element.
	                   		// Each empty attribute gets a placeholder: humidity becomes 00,
	                   		// visibility 0.0 and pressure 0.0.
	                   		String attrName="humidity";
	                   		String attrValue = parser.getAttributeValue(null, "humidity");
	                 	    curobj.setHumidity(attrName, attrValue);
	                      if(curobj.getHumidity().equals(""))
						   {
							  shum1 = "00";
						   }
						   else
						   {
							   shum1 = curobj.getHumidity();
						   }	   				


                          }
                          
                          if(tag!=null && tag.equals("yweather:atmosphere" )){
                        	  String attrName = "visibility";
                      		  String attrValue = parser.getAttributeValue(null,"visibility");
                      		  curobj.setVis(attrName, attrValue);
                      		 // The placeholder is chosen by comparing the getter's result with the
                      		 // empty string, so an empty visibility shows as 0.0 km.
                      		 if(curobj.getVis().equals(""))
      				   			{
      						   svisval = "0.0";
      				   			}
      				   			else
      				   			{
      							 svisval = curobj.getVis();
      				   			}
                          
                          }
                          
                          //Pressure
                          if(tag!=null && tag.equals("yweather:atmosphere" )){
                        	  String attrName = "pressure";
                	           String attrValue = parser.getAttributeValue(null, "pressure");
                	 		   curobj.setPressure(attrName, attrValue);
                	 		   
                	 		   Log.d("getpressure=>",curobj.getPressure());
                	 		   // An empty pressure shows as 0.0 followed by the unit in sunit.
                	 		   if(curobj.getPressure().equals(""))
               				   {
               						 
               						  spressure = "0.0";
               				   }
               				   else
               				   {
               					   spressure = curobj.getPressure();
               				   }	    
                          }
                          
                          
                          // A second check on yweather:wind in the same pass, this time for speed.
                          // An empty speed shows as 00, and onPostExecute adds km/h.
                          if(tag!=null && tag.equals("yweather:wind" )){
                	           String attrValue = parser.getAttributeValue(null, "speed");
                	 		   curobj.setSpeed(attrValue);
                	 		   
                	 		   
                	 		  if(curobj.getSpeed().equals(""))
           				      {
           					   s_speed = "00";
           					   
           				      }
           				    else
           				      {
           					         s_speed = curobj.getSpeed();
           					   
           				       }
                          }
                          
                          // Sunrise and sunset are stored as the feed gives them, with no
                          // reformatting, and shown directly in their labels.
                          if(tag!=null && tag.equals("yweather:astronomy" )){
                        	  String attrName = "sunrise";
                	           String attrValue = parser.getAttributeValue(null, "sunrise");
                	 		   curobj.setSunrise(attrName, attrValue);
                	 		   
                	 		   Log.d("get sunrise=>",curobj.getSunrise());
                	 		   stvsunrise= curobj.getSunrise();
                          } 
                          
                          if(tag!=null && tag.equals("yweather:astronomy" )){
                        	  String attrName = "sunset";
                	           String attrValue = parser.getAttributeValue(null, "sunset");
                	 		   curobj.setSunset(attrName, attrValue);
                	 		   
                	 		   Log.d("get sunset=>",curobj.getSunset());
                	 		   stvsunset= curobj.getSunset();
                          } 
                          
                          // geo:lat and geo:long carry text content rather than attributes, so
                          // nextText reads them and moves the parser to their end tags.
                          if(tag!=null && tag.equals("geo:lat" )){
 	                   		String lat = parser.nextText();
 	                   		curobj.setLatitude(lat);
 	                   		slatitude=curobj.getLatitude();
                          }
 	                   	
 	                  if(tag!=null && tag.equals("geo:long" )){
  	                   		String lon = parser.nextText();	                   	        
  	                   		curobj.setLongitude(lon);
	                   		slongitude=curobj.getLongitude();
                      }

                    // Ends the START_TAG case. Every other event type just falls through to the
                    // advance below.
                    break;            
                 }
            		  // Moves to the next event. After a nextText call the parser is already on
            		  // the end tag, so this steps past it.
            		  parserEvent = parser.next();
              }
              // Reached only after END_DOCUMENT. An exception jumps straight to the catch.
              stream.close();
          }
          catch(Exception e) {
        	  // Failures are logged and swallowed here. doInBackground then returns normally, and
        	  // onPostExecute shows whatever had been parsed.
        	  Log.d("enc", "Exception is : " + e.getMessage());
         
              e.printStackTrace();
          }
      }
          
    //*******************if city not found the delhi forecast using Yahoo api*********************************
    public void calldelhi()
    {
    	// Repeats forecastweather's parsing for a fixed woeid. It writes the same display fields,
    	// forecast arrays, curobj and shared cnt counter.
    	Log.d("calldelhi","calling function for delhi");
    	try 
        {
    		// Reassigns the shared parser fields. forecastweather's loop keeps using the parser
    		// field after this method returns.
    		parserCreator = XmlPullParserFactory.newInstance();
            parser = parserCreator.newPullParser();
            // create base url
            queryString = feedUrl()+"?q=select%20*%20from%20weather.forecast%20where%20woeid%20%3D%202295019%3B&format=xml";
            Log.d("queryString===",queryString);
            url = new URL(queryString);
            // The stream from openStream goes straight to the parser, with no local reference kept
            // for it.
            parser.setInput(url.openStream(), null);
            int parserEvent = parser.getEventType();
            
            while (parserEvent != XmlPullParser.END_DOCUMENT)
            {	   
        		   switch(parserEvent)
                 {	   
                    case XmlPullParser.START_TAG:                    
                 	   String tag = parser.getName();
                 	   Log.d("tag=>",""+tag);
                 	   if(tag!=null && tag.equals("title")){
                 		   String titletext =parser.nextText();
                 		   
                 	        if(titletext.equalsIgnoreCase("City not found"))
                 	        {
                    			Log.d("titletext=> ",titletext);
                    			calldelhi();
                    			break;
                 	        }    	                    	        
                       }
                 	   
                 	   if(tag!=null && tag.equals("description" )){
                 		   String predesctext =parser.nextText();                    		
                 		   String desctext=predesctext.substring(19);
                 		   
                 		   Log.d("desctext=> ",desctext);
                 	   }	
                  
                 	
                	   if(tag!=null && tag.equals("lastBuildDate" )){
                		 String build_date =parser.nextText();
                		 Log.d("build_date=> ",build_date);
                		 s_day_night=build_date.substring(23,25);//gives the substring which starts with character at the index position 23 and ends with element at index 24.
                		 Log.d("s_day_night=> ",s_day_night);
           	                    }	
                 	
                 	
                  // Location, units and wind handling below match forecastweather, including the
                  // rule that yweather:units must come before yweather:wind.
                  if(tag!=null && tag.equals("yweather:location" ))
                  {
                 	
                		 String attrName="city";
                		 String attrValue = parser.getAttributeValue(null, "city");
                		 Log.d("attrName",attrName);
                		 Log.d("attrValue",attrValue);
                     	
                     	String attNameCon ="country";
                     	String attValueCon = parser.getAttributeValue(null, "country");
                     	Log.d("attNameCon",attNameCon);
                     	Log.d("attValueCon",attValueCon);
                         String attNameRegion ="region";
                         String attValueRegion = parser.getAttributeValue(null, "region");
                     	Log.d("attNameRegion",attNameRegion);
                     	Log.d("attValueRegion",attValueRegion);
                     	
                     	curobj.setLocation(attrName,attrValue);
                     	curobj.setCountry(attNameCon,attValueCon);
                     	curobj.setRegion(attNameRegion,attValueRegion);
                     	stvcityvalue = curobj.getLocation() + ", "+ curobj.getCountry();
                     	Log.d("stvcityvalue...", stvcityvalue);
                     	
                  }
                 	 
                 	   // The unit letter set here is the one the wind block below compares with f
                 	   // and c.
                 	   if(tag!=null && tag.equals("yweather:units" )){
	                   		String attrName="temperature";
	                   		Log.d("attrName=>",""+attrName);
	                   		String attrValue = parser.getAttributeValue(null, attrName);
	                 	    Log.d("attrValue=>",""+attrValue);
	                 	    Log.d("yweather:condition=>","get current condition");
	                 	    
	                 	    
	                 	    curobj.setTemprature(attrName, attrValue);
	                 	    forc=attrValue;
	                 	    Log.d("forc=>",forc);
	        	   
	                 	   String attrValue_vis = parser.getAttributeValue(null, "distance");
		   				   curobj.setDis(attrValue_vis);
		   				   sdist=curobj.getDis();
		   				 
		   				   String attrValue_pressure = parser.getAttributeValue(null, "pressure");
		                	   Log.d("unit->",attrValue_pressure);
		                	   curobj.setUnitp(attrValue_pressure);
		                   	   sunit=curobj.getUnitp(); 
		                   	   
		                	   String attrValue_speed= parser.getAttributeValue(null, "speed");
		                	   curobj.setSpeedu(attrValue_speed);
		                   	   s_speed_unit=curobj.getSpeedu();
                       }
                    
                    
                      // The chill conversion mirrors forecastweather: with unit f, chill 50 gives
                      // 10°; with c, chill 10 gives 50° F.
                      if(tag!=null && tag.equals("yweather:wind" )){
	                   		String attrName="chill";
	                   		Log.d("attrName=>",""+attrName);
	                   		String attrValue = parser.getAttributeValue(null, "chill");	
	                   		Log.d("attrValue=>",""+attrValue);
	                   		digit = Double.parseDouble(attrValue);
	                           Log.d("digit========", " "+digit);
	                           curobj.setCondition(attrName, attrValue);
	                           stvwind = curobj.getCondition();
	                           Log.d("forc=>",forc);
	                           curobj.setTemp("temperature", forc);
	                           
		                       stvtemp=forc;
                    if(forc.equalsIgnoreCase("f")){
	                    	    
	                    	    int cur_fer=(int) digit;
	                    	    int cur_cel=(int) ftoc(digit);
	                    	    Log.d("cur_fer",""+cur_fer);
	                    	    Log.d("cur_cel",""+cur_cel);
	                    	    stvtempu=""+cur_cel+"\u00b0";
	                    	    
                     }else if(forc.equalsIgnoreCase("c")){
                   	    
                   	    int cur_fer=(int) ctof(digit);
                   	    stvtempu=""+cur_fer+"\u00b0"+" F";	                    	    
	                    }
 	   				 
                       }	

                      
                         
                         // The same code-to-image mapping as in forecastweather. A change to one
                         // chain needs the same change in the other for both paths to look alike.
                         if(tag!=null && tag.equals("yweather:condition" )){
	                   		String attrName="text";
	                   		Log.d("attrName=>",""+attrName);
	                   		String attrValue = parser.getAttributeValue(null, attrName);
		                    Log.d("attrValue=>",""+attrValue);
		                    curobj.setWeather(attrName, attrValue);
	                               
		                      String attrNCode="code";
		                      Log.d("attrNCode=>",""+attrNCode);
		                      String attrNCodeValue = parser.getAttributeValue(null, attrNCode);
		                      Log.d("attrNCodeValue=>",""+attrNCodeValue);
		                      Log.d("call method", "get current condition");		 	    		 	    
		                      curobj.setCode(attrNCode, attrNCodeValue);
		                      // As before, a non-numeric code throws here, and the catch at the
		                      // end of this method ends parsing.
		                      mConditionCode=Integer.parseInt(curobj.getCode());
		                      Log.d("mconditioncode=>",""+mConditionCode);
                         
		                      // map the Yahoo condition code to background image, label and spoken text
		                      if(mConditionCode==26 || mConditionCode==28  ||  mConditionCode==30  || mConditionCode==44)
			                   	  {
			      		  		      myImage = BitmapFactory.decodeResource(getResources(),R.drawable.partly_cloudy);
			      		  		      dr=new BitmapDrawable(myImage);
		   				              sweathercond=getString(R.string.partlycloudy);
		   				              imgid=R.drawable.partly_cloudy;
		   				        	  speakcond=" weather is partly cloudy ";
		   				              
			                      } else if(mConditionCode==27 || mConditionCode==29  ){
			                    	  myImage = BitmapFactory.decodeResource(getResources(),R.drawable.partly_cloudy_night);
			                    	  dr=new BitmapDrawable(myImage);
			   				          sweathercond=getString(R.string.partlycloudy);
			   				          imgid=R.drawable.partly_cloudy_night;
			   				        speakcond=" weather is partly cloudy ";
			   				        
			                      }	  else if (mConditionCode==32) {		  	
			  	       				      myImage = BitmapFactory.decodeResource(getResources(),R.drawable.fair_day);
			  	       				      dr=new BitmapDrawable(myImage);
			  	       				      sweathercond=getString(R.string.sunny);
			  	       				      imgid=R.drawable.fair_day;
				   				           
				   				          speakcond="weather is sunny ";
			  	       				      

			  						}  else if(mConditionCode==34)
			  						{
			  	       				    myImage = BitmapFactory.decodeResource(getResources(),R.drawable.fair_day);
			  	       				    dr=new BitmapDrawable(myImage);
			  	       				    sweathercond=getString(R.string.fair);
			  	       				    imgid=R.drawable.fair_day;
			  	       				    speakcond=" weather is fair";

			  						}  
			  						else if (mConditionCode==33) {
			  	       				    myImage = BitmapFactory.decodeResource(getResources(),R.drawable.fair_night);
			  	       				    dr=new BitmapDrawable(myImage);
			  	       				    sweathercond=getString(R.string.fair);
			  	       				    imgid=R.drawable.fair_night;
			  	       				    speakcond=" weather is fair";

			  						} 	
			                       else if(mConditionCode==31){
			  	       				    myImage = BitmapFactory.decodeResource(getResources(),R.drawable.fair_night);
			  	       				    dr=new BitmapDrawable(myImage);
			  	       				    sweathercond=getString(R.string.clear);
			  	       				    imgid=R.drawable.fair_night;
			  	       				    speakcond=" weather is clear";
			  						 }  
			                         else if ((mConditionCode==0) || (mConditionCode==1) || (mConditionCode==3) 
			  								|| (mConditionCode==4) || (mConditionCode==37) || (mConditionCode==38)
			  								|| (mConditionCode==39) || (mConditionCode==39)|| (mConditionCode==45)|| (mConditionCode==47)){
			  	       					myImage = BitmapFactory.decodeResource(getResources(),R.drawable.thunder);
			  	       					dr=new BitmapDrawable(myImage);		
			  	       					sweathercond=getString(R.string.thunder);
			  	       					imgid=R.drawable.thunder;
			  	       					speakcond=" weather is thunder";

			                         } 
			                         else if ((mConditionCode==10) || (mConditionCode==5) || (mConditionCode==6)){
			  	       					myImage = BitmapFactory.decodeResource(getResources(),R.drawable.mixed_rain);
			  	       					dr=new BitmapDrawable(myImage);		
			  	       					sweathercond=getString(R.string.freezingrain);
			  	       					imgid=R.drawable.mixed_rain;
			  	       					speakcond=" weather is Rainy";
			  						}  
			                         else if((mConditionCode==35) || (mConditionCode==17) ){
			  	       					myImage = BitmapFactory.decodeResource(getResources(),R.drawable.hail);
			  	       					dr=new BitmapDrawable(myImage);		
			  	       					sweathercond=getString(R.string.hail);
			  	       					imgid=R.drawable.hail;
			  	       					speakcond=" Hail in weather ";
			  						}  
			                         else if((mConditionCode==7) || (mConditionCode==13) || (mConditionCode==14)  || (mConditionCode==15) 
			  								|| (mConditionCode==16) || (mConditionCode==41) || (mConditionCode==42) || (mConditionCode==43) 
			  								|| (mConditionCode==46)){
			  	       					myImage = BitmapFactory.decodeResource(getResources(),R.drawable.snow);
			  	       					dr=new BitmapDrawable(myImage);		
			  	       					sweathercond=getString(R.string.snow);
			  	       					imgid=R.drawable.snow;
			  	       					speakcond=" Snow in weather";
			  						}  
			                         else if((mConditionCode==11) || (mConditionCode==12) || (mConditionCode==40)  ) {
			  	       					myImage = BitmapFactory.decodeResource(getResources(),R.drawable.mixed_rain);
			  	       					dr=new BitmapDrawable(myImage);		
			  	       					sweathercond=getString(R.string.showers);
			  	       					imgid=R.drawable.mixed_rain;
			  	       					speakcond=" Shower in weather ";
			  						}  
			                        else if(mConditionCode==2){
			  	       					myImage = BitmapFactory.decodeResource(getResources(),R.drawable.hurricane);
			  	       					dr=new BitmapDrawable(myImage);		
			  	       					sweathercond=getString(R.string.hurricane);
			  	       					imgid=R.drawable.hurricane;
			  	       					speakcond=" Hurricane in Weather";
			  						}  
			                        else if((mConditionCode==8) || (mConditionCode==9)){
			  	       					myImage = BitmapFactory.decodeResource(getResources(),R.drawable.drizzle);
			  	       					dr=new BitmapDrawable(myImage);		
			  	       					sweathercond=getString(R.string.drizzle);
			  	       					imgid=R.drawable.drizzle;
			  	       					speakcond=" Drizzle in weather ";
			  						}  
			                        else if(mConditionCode==18){
			  	       					myImage = BitmapFactory.decodeResource(getResources(),R.drawable.sleet);
			  	       					dr=new BitmapDrawable(myImage);		
			  	       					sweathercond=getString(R.string.sleet);
			  	       					imgid=R.drawable.sleet;
			  	       					speakcond=" Sleet in weather ";
			  						}  
			                        else if((mConditionCode==19)){
			  	       					myImage = BitmapFactory.decodeResource(getResources(),R.drawable.dusty);
			  	       					dr=new BitmapDrawable(myImage);		
			  	       					sweathercond=getString(R.string.dust);
			  	       					imgid=R.drawable.dusty;
			  	       					speakcond=" weather is dusty ";
			  							
			                        }
			                        else if((mConditionCode==20)) {
			  	       					myImage = BitmapFactory.decodeResource(getResources(),R.drawable.foggy);
			  	       					dr=new BitmapDrawable(myImage);		
			  	       					sweathercond=getString(R.string.fogy);
			  	       					imgid=R.drawable.foggy;
			  	       					speakcond=" weather is foggy";
			  							
			  						}
			                        else if((mConditionCode==21)) {
			  	       					myImage = BitmapFactory.decodeResource(getResources(),R.drawable.haze);
			  	       					dr=new BitmapDrawable(myImage);		
			  	       					sweathercond=getString(R.string.haze);
			  	       					imgid=R.drawable.haze;
			  	       					speakcond=" haze weather outside ";		  						
			  						}
			                        else if((mConditionCode==22)) {
			  	       					myImage = BitmapFactory.decodeResource(getResources(),R.drawable.smoky);
			  	       					dr=new BitmapDrawable(myImage);		
			  	       					sweathercond=getString(R.string.smoky);
			  	       					imgid=R.drawable.smoky;
			  	       					speakcond=" weather is smoky";
			  						}
			                        else if((mConditionCode==23)){
			  	       					myImage = BitmapFactory.decodeResource(getResources(),R.drawable.blustery);
			  	       					dr=new BitmapDrawable(myImage);		
			  	       					sweathercond=getString(R.string.blustery);
			  	       					imgid=R.drawable.blustery;
			  	       					speakcond=" weather is blustery ";
			  							
			  						}
			                        else if(mConditionCode==24 ||(mConditionCode==25)) {
			  	       					myImage = BitmapFactory.decodeResource(getResources(),R.drawable.cold);
			  	       					dr=new BitmapDrawable(myImage);		
			  	       					sweathercond=getString(R.string.cold);
			  	       					imgid=R.drawable.cold;
			  	       					speakcond="  weather is cold ";
			  							
			  						} 
			                        else if((mConditionCode==36)) {
			  	       					myImage = BitmapFactory.decodeResource(getResources(),R.drawable.fair_day);
			  	       					dr=new BitmapDrawable(myImage);		
			  	       					sweathercond=getString(R.string.hot);
			  	       					imgid=R.drawable.fair_day;
			  	       					speakcond=" weather is Hot ";
			  							
			  						}
			                        else{
					    		    		myImage = BitmapFactory.decodeResource(getResources(),R.drawable.fair_day);
					    		    		dr=new BitmapDrawable(myImage);
					    		    		sweathercond=getString(R.string.fair);
					    		    		imgid=R.drawable.fair_day;
					    		    		speakcond=" weather is fair";
			                        }
		   				}               
	                       
	                       
	                       // The first today block behaves as in forecastweather: curobj and the
	                       // scur fields both get the rounded Celsius value.
	                       if(tag!=null && tag.equals("yweather:forecast" )){
		                   		String dayName_day="day";
		                   		String dayValue_day = parser.getAttributeValue(null, dayName_day);
			                    curobj.setDay(dayName_day, dayValue_day);
			                    String parsedDay =curobj.getDay();
			                    Log.d("parsedday=> "," "+parsedDay);
	
			                    Date now = new Date();
			    				SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
			    				String today_dmy=df.format(now);
			    				Log.d("today_dmy=====",today_dmy);
						    
			    				String attrName_date="date";
					    	    String attrValue_date = parser.getAttributeValue(null, attrName_date);
							    Log.d("attrValue_date=====",attrValue_date);
	                       
							    // Matches only when the feed date has the exact dd MMM yyyy
							    // English form of the device's current date.
							    if(attrValue_date.equals(today_dmy))
							    {
							   	   stoday_day_val=dayValue_day;
							   	   stoday_date_val=today_dmy;
							   	   
							   	   String attrName_high="high";
							   	   String attrValue_high = parser.getAttributeValue(null, attrName_high);
							   	   Log.d("attrValue_high=====",attrValue_high);
							   	   
							   	   int highV = (int) ftoc(Double.parseDouble(attrValue_high));			  
							   	   Log.d("highV=====",""+highV);
							  
							   	   curobj.setHigh(attrName_high,String.valueOf(highV));
							  
							   	   scur_high_val=curobj.getHigh();			   	  
							       
							   	   String attrName_low="low";
							  	   String attrValue_low = parser.getAttributeValue(null, attrName_low);
							   	   Log.d("attrValue_low=====",attrValue_low);
							   	   
							   	   int lowV = (int) ftoc(Double.parseDouble(attrValue_low));			  
							   	   Log.d("lowV=====",""+lowV);
							  
							   	   curobj.setLow(attrName_low,String.valueOf(lowV));
							   	   
							   	   scur_low_val=curobj.getLow();
							   	   								    	
							    }
	                       
	                       }//Forecast tag
	                       
	                       // Runs on the same element right after the block above, so both today
	                       // blocks see a matching date together and read the same attributes.
	                       if(tag!=null && tag.equals("yweather:forecast" )){
	                   		String dayName_day="day";
	                   		String dayValue_day = parser.getAttributeValue(null, dayName_day);
		                    
		                    curobj.setDay(dayName_day, dayValue_day);
		                    String parsedDay =curobj.getDay();
		                    Log.d("parsedday=> "," "+parsedDay);

		                    Date now = new Date();
		    				SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
		    				String today_dmy=df.format(now);
		    				Log.d("today_dmy=====",today_dmy);
					    
		    				String attrName_date="date";
				    	    String attrValue_date = parser.getAttributeValue(null, attrName_date);
						    Log.d("attrValue_date=====",attrValue_date);
                       
						    if(attrValue_date.equals(today_dmy))
						    {
						   	   stoday_day_val=dayValue_day;
						   	   stoday_date_val=today_dmy;
						   	   
						   	   String attrName_high="high";
						   	   String attrValue_high = parser.getAttributeValue(null, attrName_high);
						   	   // curobj takes the raw high string here, while only scur_high_val
						   	   // gets the converted number.
						   	   curobj.setHigh(attrName_high,attrValue_high);

						   	   Log.d("attrValue_high=====",attrValue_high);
						   	   
						   	   // This second today block in calldelhi runs after the rounded one
						   	   // and sets scur_high_val again, so "77" shows as 25. curobj keeps
						   	   // the raw Fahrenheit value.
						   	   int highV = (int) ftoc(Double.parseDouble(attrValue_high));			  
						   	   Log.d("highV=====",""+highV);
						  
						   	   scur_high_val=String.valueOf(highV);
						       
						   	   String attrName_low="low";
						   	   String attrValue_low = parser.getAttributeValue(null, attrName_low);
						   	   curobj.setLow(attrName_low,attrValue_low);

						   	   Log.d("attrValue_low=====",attrValue_low);
						   	   
						   	   int lowV = (int) ftoc(Double.parseDouble(attrValue_low));			  
						   	   Log.d("lowV=====",""+lowV);

						   	   // Like the high, the low stays raw in curobj and is rounded in
						   	   // scur_low_val; 50 gives 10, for example.
						   	   scur_low_val=String.valueOf(lowV);
						   	   								    	
						    }
	                       
	                       }
	                       
                           // The same counting as in forecastweather, on the shared cnt. Slots are
                           // filled only while cnt stays at or below 5.
                           if(tag!=null && tag.equals("yweather:forecast" ) && cnt<=5)
                          {  
                       	   
                       	   if(cnt==0)
                       	   {
                       		   
                       		   Log.d("COUNT 0 =============>","START...");
                       		   
                       	   }
                       	   // As before, element cnt 1 fills slot 0, with raw high and low strings.
                       	   if(cnt==1)
                       	   {
                       		   
                       		   Log.d("COUNT 1 =============>","START...");
                        		   
                        		   String an1="day";
                        		   String av1 = parser.getAttributeValue(null, "day");
                        		   curobj.setDay(an1,av1);
                        		   stoday_day_val=curobj.getDay();
                        		   
                        		 forecast0[0]=curobj.getDay();
                        		 Log.d("forecast0[0]===>"," "+forecast0[0]);
                        		 
                        		   String an2="date";
                        		 
                        		   String av2 = parser.getAttributeValue(null, "date");
                      		     curobj.setDate(an2,av2);
                      		     stoday_date_val=curobj.getDate();
                      		   
                      		   forecast1[0]=curobj.getDate();
                      		     
                      		   Log.d("forecast1[0]===>"," "+forecast1[0]);
                     		     Log.d("an2 av2===>",an2+" "+av2);
                     		     
                        		String an3="low";
                        		String av3 = parser.getAttributeValue(null, "low");
                      		    curobj.setLow(an3,av3);  
                      		    stoday_low_val=curobj.getLow();
                       		   
                      		    forecast2[0]=curobj.getLow();
                      		    slowvalue=forecast2[0];
                      		   Log.d("forecast2[0]===>"," "+forecast2[0]);
                       		     
                        		String an4="high";
                        		String av4 = parser.getAttributeValue(null, "high");
                      		    curobj.setHigh(an4,av4);
                      		    stoday_high_val=curobj.getHigh();
                    		   
                      		    forecast3[0]=curobj.getHigh();
                      		     shighvalue=forecast3[0];
                      		   Log.d("forecast3[0]===>"," "+forecast3[0]);
                       		     
                      		     String an5="text";
                        		String av5 = parser.getAttributeValue(null, "text");
                      		    curobj.setCond(an5,av5);
                      		    stoday_cond_val=curobj.getCond();
                      		   forecast4[0]=curobj.getCond();
                      		   Log.d("forecast4[0]===>"," "+forecast4[0]);
                        }
                       	   if(cnt==2)
                       	   {
                       		   
                       		   Log.d("COUNT 2 =============>","START...");
                        		   
                        		   String an1="day";
                        		   String av1 = parser.getAttributeValue(null, "day");
                        		   curobj.setDay(an1,av1);
                        		   stoday_day_val=curobj.getDay();
                        		   
                        		 forecast0[1]=curobj.getDay();
                        		 Log.d("forecast0[1]===>"," "+forecast0[1]);
                        		 
                        		
                        		   String an2="date";
                        		 
                        		   String av2 = parser.getAttributeValue(null, "date");
                      		     curobj.setDate(an2,av2);
                      		     stoday_date_val=curobj.getDate();
                      		   
                      		   forecast1[1]=curobj.getDate();
                      		     
                      		   Log.d("forecast1[1]===>"," "+forecast1[1]);
                     		     Log.d("an2 av2===>",an2+" "+av2);
                     		     
                        		String an3="low";
                        		String av3 = parser.getAttributeValue(null, "low");
                      		    curobj.setLow(an3,av3);  
                      		    stoday_low_val=curobj.getLow();
                       		   
                      		    forecast2[1]=curobj.getLow();
                      		    slowvalue=forecast2[1];
                      		   Log.d("forecast2[1]===>"," "+forecast2[1]);
                       		     
                        		String an4="high";
                        		String av4 = parser.getAttributeValue(null, "high");
                      		    curobj.setHigh(an4,av4);
                      		    stoday_high_val=curobj.getHigh();
                    		   
                      		    forecast3[1]=curobj.getHigh();
                      		     shighvalue=forecast3[1];
                      		   Log.d("forecast3[1]===>"," "+forecast3[1]);
                       		     
                      		     String an5="text";
                        		String av5 = parser.getAttributeValue(null, "text");
                      		    curobj.setCond(an5,av5);
                      		    stoday_cond_val=curobj.getCond();
                      		   forecast4[1]=curobj.getCond();
                      		   Log.d("forecast4[1]===>"," "+forecast4[1]);
                        }
                       	   
                       	   if(cnt==3)
                       	   {
                       		   Log.d("COUNT 3 =============>","START...");
                        		   
                        		   String an1="day";
                        		   String av1 = parser.getAttributeValue(null, "day");
                        		   curobj.setDay(an1,av1);
                        		   stoday_day_val=curobj.getDay();
                        		   
                        		 forecast0[2]=curobj.getDay();
                        		 Log.d("forecast0[2]===>"," "+forecast0[2]);
                        		 
                        		
                        		   String an2="date";
                        		 
                        		   String av2 = parser.getAttributeValue(null, "date");
                      		     curobj.setDate(an2,av2);
                      		     stoday_date_val=curobj.getDate();
                      		   
                      		   forecast1[2]=curobj.getDate();
                      		     
                      		   Log.d("forecast1[2]===>"," "+forecast1[2]);
                     		     Log.d("an2 av2===>",an2+" "+av2);
                     		     
                        		String an3="low";
                        		String av3 = parser.getAttributeValue(null, "low");
                      		    curobj.setLow(an3,av3);  
                      		    stoday_low_val=curobj.getLow();
                       		   
                      		    forecast2[2]=curobj.getLow();
                      		    slowvalue=forecast2[2];
                      		   Log.d("forecast2[2]===>"," "+forecast2[2]);
                       		     
                        		String an4="high";
                        		String av4 = parser.getAttributeValue(null, "high");
                      		    curobj.setHigh(an4,av4);
                      		    stoday_high_val=curobj.getHigh();
                    		   
                      		    forecast3[2]=curobj.getHigh();
                      		     shighvalue=forecast3[2];
                      		   Log.d("forecast3[2]===>"," "+forecast3[2]);
                       		     
                      		     String an5="text";
                        		String av5 = parser.getAttributeValue(null, "text");
                      		    curobj.setCond(an5,av5);
                      		    stoday_cond_val=curobj.getCond();
                      		   forecast4[2]=curobj.getCond();
                      		   Log.d("forecast4[2]===>"," "+forecast4[2]);
                        }
                       	   
                       	   if(cnt==4)
                       	   {
                       		   
                       		   Log.d("COUNT 4 =============>","START...");
                        		   
                        		   String an1="day";
                        		   String av1 = parser.getAttributeValue(null, "day");
                        		   curobj.setDay(an1,av1);
                        		   stoday_day_val=curobj.getDay();
                        		   
                        		 forecast0[3]=curobj.getDay();
                        		 Log.d("forecast0[3]===>"," "+forecast0[3]);
                        		 
                        		
                        		   String an2="date";
                        		 
                        		   String av2 = parser.getAttributeValue(null, "date");
                      		     curobj.setDate(an2,av2);
                      		     stoday_date_val=curobj.getDate();
                      		   
                      		   forecast1[3]=curobj.getDate();
                      		     
                      		   Log.d("forecast1[3]===>"," "+forecast1[3]);
                     		     Log.d("an2 av2===>",an2+" "+av2);
                     		     
                        		String an3="low";
                        		String av3 = parser.getAttributeValue(null, "low");
                      		    curobj.setLow(an3,av3);  
                      		    stoday_low_val=curobj.getLow();
                       		   
                      		    forecast2[3]=curobj.getLow();
                      		    slowvalue=forecast2[3];
                      		   Log.d("forecast2[3]===>"," "+forecast2[3]);
                       		     
                        		String an4="high";
                        		String av4 = parser.getAttributeValue(null, "high");
                      		    curobj.setHigh(an4,av4);
                      		    stoday_high_val=curobj.getHigh();
                    		   
                      		    forecast3[3]=curobj.getHigh();
                      		     shighvalue=forecast3[3];
                      		   Log.d("forecast3[3]===>"," "+forecast3[3]);
                       		     
                      		     String an5="text";
                        		String av5 = parser.getAttributeValue(null, "text");
                      		    curobj.setCond(an5,av5);
                      		    stoday_cond_val=curobj.getCond();
                      		   forecast4[3]=curobj.getCond();
                      		   Log.d("forecast4[3]===>"," "+forecast4[3]);
                        }
                       	   
                       	   if(cnt==5)
                       	   {
                       		   
                       		   Log.d("COUNT 5 =============>","START...");
                        		   
                        		   String an1="day";
                        		   String av1 = parser.getAttributeValue(null, "day");
                        		   curobj.setDay(an1,av1);
                        		   stoday_day_val=curobj.getDay();
                        		   
                        		 forecast0[4]=curobj.getDay();
                        		 Log.d("forecast0[4]===>"," "+forecast0[4]);
                        		 
                        		
                        		   String an2="date";
                        		 
                        		   String av2 = parser.getAttributeValue(null, "date");
                      		     curobj.setDate(an2,av2);
                      		     stoday_date_val=curobj.getDate();
                      		   
                      		   forecast1[4]=curobj.getDate();
                      		     
                      		   Log.d("forecast1[4]===>"," "+forecast1[4]);
                     		     Log.d("an2 av2===>",an2+" "+av2);
                     		     
                        		String an3="low";
                        		String av3 = parser.getAttributeValue(null, "low");
                      		    curobj.setLow(an3,av3);  
                      		    stoday_low_val=curobj.getLow();
                       		   
                      		    forecast2[4]=curobj.getLow();
                      		    slowvalue=forecast2[4];
                      		   Log.d("forecast2[4]===>"," "+forecast2[4]);
                       		     
                        		String an4="high";
                        		String av4 = parser.getAttributeValue(null, "high");
                      		    curobj.setHigh(an4,av4);
                      		    stoday_high_val=curobj.getHigh();
                    		   
                      		    forecast3[4]=curobj.getHigh();
                      		     shighvalue=forecast3[4];
                      		   Log.d("forecast3[4]===>"," "+forecast3[4]);
                       		     
                      		     String an5="text";
                        		String av5 = parser.getAttributeValue(null, "text");
                      		    curobj.setCond(an5,av5);
                      		    stoday_cond_val=curobj.getCond();
                      		   forecast4[4]=curobj.getCond();
                      		   Log.d("forecast4[4]===>"," "+forecast4[4]);
                        }
                         // The same cap as in forecastweather: cnt stops at 6.
                         cnt++;
                       	   
                       	   
                }

		   				 
                          //Forecast Humidity
                          if(tag!=null && tag.equals("yweather:atmosphere" ))
                          {
	                   		// Atmosphere, wind speed, astronomy and geo handling match
	                   		// forecastweather, with the same placeholders for empty values.
	                   		String attrName="humidity";
	                   		String attrValue = parser.getAttributeValue(null, "humidity");
	                 	    curobj.setHumidity(attrName, attrValue);
	                      if(curobj.getHumidity().equals(""))
						   {
							  shum1 = "00";
						   }
						   else
						   {
							   shum1 = curobj.getHumidity();
						   }	   				


                          }
                          
                          if(tag!=null && tag.equals("yweather:atmosphere" )){
                        	  String attrName = "visibility";
                      		  String attrValue = parser.getAttributeValue(null,"visibility");
                      		  curobj.setVis(attrName, attrValue);
                      		 if(curobj.getVis().equals(""))
      				   			{
      						   svisval = "0.0";
      				   			}
      				   			else
      				   			{
      							 svisval = curobj.getVis();
      				   			}
                          
                          }
                          
                          //Pressure
                          if(tag!=null && tag.equals("yweather:atmosphere" )){
                        	  String attrName = "pressure";
                	           String attrValue = parser.getAttributeValue(null, "pressure");
                	 		   curobj.setPressure(attrName, attrValue);
                	 		   
                	 		   Log.d("getpressure=>",curobj.getPressure());
                	 		   if(curobj.getPressure().equals(""))
               				   {
               						 
               						  spressure = "0.0";
               				   }
               				   else
               				   {
               					   spressure = curobj.getPressure();
               				   }	    
                          }
                          
                          
                          // Speed comes from the wind element's second check in the same pass;
                          // empty becomes 00.
                          if(tag!=null && tag.equals("yweather:wind" )){
                	           String attrValue = parser.getAttributeValue(null, "speed");
                	 		   curobj.setSpeed(attrValue);
                	 		   
                	 		   
                	 		  if(curobj.getSpeed().equals(""))
           				      {
           					   s_speed = "00";
           					   
           				      }
           				    else
           				      {
           					         s_speed = curobj.getSpeed();
           					   
           				       }
                          }
                          
                          if(tag!=null && tag.equals("yweather:astronomy" )){
                        	  String attrName = "sunrise";
                	           String attrValue = parser.getAttributeValue(null, "sunrise");
                	 		   curobj.setSunrise(attrName, attrValue);
                	 		   
                	 		   Log.d("get sunrise=>",curobj.getSunrise());
                	 		   stvsunrise= curobj.getSunrise();
                          } 
                          
                          if(tag!=null && tag.equals("yweather:astronomy" )){
                        	  String attrName = "sunset";
                	           String attrValue = parser.getAttributeValue(null, "sunset");
                	 		   curobj.setSunset(attrName, attrValue);
                	 		   
                	 		   Log.d("get sunset=>",curobj.getSunset());
                	 		   stvsunset= curobj.getSunset();
                          } 
                          
                          // Latitude and longitude are read as text content, as in
                          // forecastweather.
                          if(tag!=null && tag.equals("geo:lat" )){
 	                   		String lat = parser.nextText();
 	                   		curobj.setLatitude(lat);
 	                   		slatitude=curobj.getLatitude();
                          }
 	                   	
 	                  if(tag!=null && tag.equals("geo:long" )){
  	                   		String lon = parser.nextText();	                   	        
  	                   		curobj.setLongitude(lon);
	                   		slongitude=curobj.getLongitude();
                      }
                    break;            
                 }
            		  // Advances to the next event on the parser this method created.
            		  parserEvent = parser.next();
              }
          }
          catch(Exception e) {
        	  // As in forecastweather, failures are only logged, and control returns to the caller
        	  // afterwards.
        	  Log.d("enc", "Exception is : " + e.getMessage());
         
              e.printStackTrace();
          }
    }
          
    //***********************set orientation*************************** 
          
    private void mLockScreenRotation()
    {
         // Stop the screen orientation changing during an event
        WindowManager mWindowManager=(WindowManager) getSystemService(Context.WINDOW_SERVICE);
 		// getOrientation returns the display rotation. Rotations 0 and 1 both request portrait,
 		// while 2 and 3 leave the requested orientation unchanged.
 		display = mWindowManager.getDefaultDisplay();    		 
         switch (display.getOrientation()){
	         case 0:
	             setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	             break;
	         case 1:                 
	        	 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);               
	             break;
         }
    }
          
   
    //***********************fahrenheit to celcius rounding  conversion***************************           
          	double ftoc(double f){		        	           	 
          		// 5/9 is the Fahrenheit-to-Celsius factor. For example, 212 gives 180*5/9
          		// = 100.0. Callers cast to int, which truncates toward zero: 31 gives -0.56, which
          		// becomes 0.
          		return (f - 32) * 5 / 9;
          	}
          	/**
          	 * Celsius to Fahrenheit: 25 gives 25*1.8+32 = 77.0, and -40 stays -40.0. Callers
          	 * truncate the result with an int cast.
          	 */
          	double ctof(double c){		        	           	 
          		return c*1.8+32;
          	}
          	    	
          //********add current city to favourite database (max three)*******************************
          public void insert_DB(){	
        	 
        	    // Opens the favourites database and counts the rows returned by selectsrno to
        	    // decide whether another city fits.
        	    Database db=new Database(this);
        		db.Open();
        		
        		Cursor c=db.selectsrno();
        		int count=c.getCount();
        		Log.d("total records=>", " "+count);
							
				// Allows at most three favourites. With 0, 1 or 2 rows, the city is added with
				// serial number count+1, so two existing rows give serial 3. With 3 or more rows,
				// the threefav message is shown instead.
				if(count>=0 && count<3)
				{
							Toast.makeText(getApplicationContext(), getString(R.string.recadded),Toast.LENGTH_SHORT).show();
							count++;
							
							// The stored name is the displayed label text, not stvcityvalue, so it
							// matches what onPostExecute put on screen.
							String currentcity= tvcityvalue.getText().toString();
							
							// The row pairs the requested sel_woeid with the serial computed
							// above.
							db.insertData(count,sel_woeid, currentcity);
							// Only the first favourite, serial 1, also gets insert_temp with the
							// condition, wind and temperature texts currently on screen.
							if(count==1)
							{
								db.insert_temp(sel_woeid,tvcityvalue.getText().toString(), tvcondvalue.getText().toString(), tvwind.getText().toString(), tvcelsius.getText().toString());
							}
							// Both widget providers are refreshed right after the insert.
							updateWidget_1();
							updateWidget_2();
							
				}
				else
				{
						Toast.makeText(getApplicationContext(),getString(R.string.threefav),Toast.LENGTH_LONG).show();
				}
        		// The cursor and the database are closed on both paths, added or refused.
        		c.close();
				db.Close();	
        	 
          }
          
        //***********************remove record from fav database************************  
          public void remove_DB()
		    {
		    	// Hands removal over to RemoveCity and finishes this screen, so it is no longer on
		    	// the back stack.
		    	Intent i= new Intent();
				i.setClass(this, RemoveCity.class);
				startActivity(i);
				finish();	    	
		    }
          	
          	//**********************Widget Update************************************
          private void updateWidget_1() {

  	        // Refreshes every placed instance of the first widget provider.
  	        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());

  	        
  	            // Asks for this provider's widget ids. With none placed, the array is empty and
  	            // the update is skipped.
  	            int[] allWidgetIds = appWidgetManager
  	                    .getAppWidgetIds(new ComponentName(this, ExampleAppWidgetProvider1.class));

  	            if(allWidgetIds.length>0)
  	            {
  	            	// The provider is created directly, and its onUpdate is called in this process
  	            	// with this activity as the context, rather than through a broadcast.
  	            	ExampleAppWidgetProvider1 myWidget = new ExampleAppWidgetProvider1();
  	            	myWidget.onUpdate(this, appWidgetManager, allWidgetIds);
  	            }
  	            
  	            
  	    }
  	    /**
  	     * Refreshes the second widget provider in the same way.
  	     */
  	    private void updateWidget_2() {

  	        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());

  	        
  	            // Same pattern as updateWidget_1, for the second provider class.
  	            int[] allWidgetIds2 = appWidgetManager
  	                    .getAppWidgetIds(new ComponentName(this, ExampleAppWidgetProvider_2.class));

  	            if(allWidgetIds2.length>0)
  	            {
  	            	ExampleAppWidgetProvider_2 myWidget2 = new ExampleAppWidgetProvider_2();

  	            	myWidget2.onUpdate(this, appWidgetManager, allWidgetIds2);
  	            }	            
  	    }
  	    // Wallpaper *********************************
  	    public void setWallpaper(int imgid)
  	    {
             // The local manager shadows the unused field of the same name.
             WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
             try {
                 // setResource replaces the system wallpaper with the drawable chosen from the
                 // condition code. An IOException is only printed, and the confirmation toast
                 // appears only on success.
                 myWallpaperManager.setResource(imgid);
                 Toast.makeText(getApplicationContext(),"Your Wallpaper is set..", Toast.LENGTH_SHORT).show();
             } catch (IOException e) {
                 e.printStackTrace();
             }
         }
  	    
  	  /**
  	   * Releases the speech engine before the activity is destroyed.
  	   */
  	  @Override
  	    public void onDestroy()
  	    {
         // Don't forget to shutdown tts!
  	        if (tts != null) {
  	            // stop cancels any speech in progress, and shutdown releases the engine's
  	            // resources.
  	            tts.stop();
  	            tts.shutdown();
  	        }
  	        super.onDestroy();
  	    }
  	    
		/**
		 * Runs once the engine created in onCreate has started. Both branches of the language
		 * check end with English selected, so the default-locale result only decides whether the
		 * not-supported message is logged.
		 */
		@Override
		public void onInit(int status) {
			  if (status == TextToSpeech.SUCCESS) 
		        {
			    	    //1.0 is normal pitch
			    	    float pitch = 1;
			    	     
			    	    //1.0 is normal rate
			    	    float rate = 1;
		           
		            // setLanguage returns a status. LANG_MISSING_DATA or LANG_NOT_SUPPORTED means
		            // the device's default locale cannot be used.
		            int result = tts.setLanguage(Locale.getDefault());
		            tts.setPitch(pitch);
		            tts.setSpeechRate(rate);
		            if (result != TextToSpeech.LANG_MISSING_DATA &&
		                    result != TextToSpeech.LANG_NOT_SUPPORTED)
		            {
		                // English replaces the default locale even when the default is supported.
		                tts.setLanguage(Locale.ENGLISH);
		            }
		            else
		            {
		                Log.e("TTS", "This Language is not supported");
		                tts.setLanguage(Locale.ENGLISH);
		            }

		        } else {
		            // On a failed start, pitch, rate and language are left unset.
		            Log.e("TTS", "Initilization Failed!");
		        }

		}
		  /**
		   * Builds the sentence from tvcityvalue, speakcond and tvcelsius joined by fixed words,
		   * so it reflects the last completed parse.
		   */
		  private void speakOut() 
		  {
	            String text=tvcityvalue.getText().toString()+ "  "+speakcond+"  and  Temprature is "+tvcelsius.getText().toString()+"elcius";

	        	
	            // QUEUE_FLUSH drops anything still queued or being spoken, so a repeated tap
	            // restarts the sentence.
	            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
		  }
	
		  /**
		   * Every call sends a new interstitial request. The emulator and a second test-device
		   * entry are registered so those devices receive test ads.
		   */
		  public void loadInterstitial() {
			 // Request an interstitial ad from AdMob.
			 AdRequest adRequest = new AdRequest.Builder()
			 .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			 .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
			 .build();
			  	// Loading is asynchronous; isLoaded in showInterstitial reports when it has
			  	// finished.
			  	interstitialAd.loadAd(adRequest);
			
		}

		/**
		 * Called right after FiveDayForecast is started from the forecast menu item.
		 */
		public void showInterstitial() {
	

			// The ad is skipped, with a log line, if it has not finished loading or its load
			// failed.
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}else {
				Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
			}
		}
		
		/**
		 * Gets a string error reason from an error code.
		 */
		private String getErrorReason(int errorCode) {
			// Maps the four AdRequest error codes to readable text. Any other code keeps the empty
			// default.
			String errorReason = "";
			switch(errorCode) {
			case AdRequest.ERROR_CODE_INTERNAL_ERROR:
				errorReason = "Internal error";
				break;
			case AdRequest.ERROR_CODE_INVALID_REQUEST:
				errorReason = "Invalid request";
				break;
			case AdRequest.ERROR_CODE_NETWORK_ERROR:
				errorReason = "Network Error";
				break;
			case AdRequest.ERROR_CODE_NO_FILL:
				errorReason = "No fill";
				break;
			}
			return errorReason;
		}
		
		/** Called when returning to the activity; reloads the ads */
	  	@Override
	  	protected void onRestart() {
	  	  // Runs when the activity comes back after being stopped. It shows the banner again and
	  	  // requests a new banner and a new interstitial.
	  	  super.onRestart();
	  	
	  	
	  	adView.setVisibility(adView.VISIBLE);

	    adrequest = new AdRequest.Builder()
	    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	    .build();
	    adView.loadAd(adrequest);
			loadInterstitial();
		 // A new listener replaces the one set in onCreate and logs the same two outcomes.
		 interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				Log.d(LOG_TAG, "onAdLoaded");
			}
			
			@Override
			public void onAdFailedToLoad(int errorCode) {
				String message = String.format("onAdFailedToLoad (%s)", getErrorReason(errorCode));
				Log.d(LOG_TAG, message);
			}
		});
		  }

//**************Start Share Image via Sharing**********************************************
private Intent ShareWeather() {
	// Captures the main layout through its drawing cache as a bitmap of what is currently drawn,
	// labels and background included.
	RelativeLayout mainlayout  = (RelativeLayout) findViewById(R.id.mainlayout); 	
	mainlayout.setDrawingCacheEnabled(true);
	Bitmap icon = mainlayout.getDrawingCache();
	ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	// Compressed as JPEG at quality 100 into memory first, so the file write below is a single
	// block.
	icon.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
	// The file sits at the root of external storage under a fixed name. FileOutputStream truncates
	// an existing file, so each share overwrites the previous image.
	File file = new File(Environment.getExternalStorageDirectory()+ File.separator + "ws.jpg");
	try {
		// If creating or writing the file fails, the error is only logged and nothing is shared.
		file.createNewFile();
		// If the file is missing or cannot be written, the IOException path returns null and no
		// chooser opens.
		FileOutputStream fo = new FileOutputStream(file);
		fo.write(bytes.toByteArray());
		fo.close();
	} catch (IOException e) {
		e.printStackTrace();
		return null;
	}
	// A SEND intent carries the image as EXTRA_STREAM, and createChooser lets the user pick the
	// receiving app.
	Intent shareIntent = new Intent("android.intent.action.SEND");
	shareIntent.setType("image/png");
	// FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET removes the receiving activity from this task when the
	// task is reset.
	shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);						 		
	Uri uri = Uri.parse("file:///sdcard/ws.jpg");
	shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
	startActivity(Intent.createChooser(shareIntent, "Share via"));
		// The intent is returned after the chooser has already started; the fab listener ignores
		// it.
		return shareIntent;
}

	  
    /**
     * Runs forecastweather off the UI thread. onPreExecute and onPostExecute run on the UI thread
     * before and after doInBackground, and only doInBackground touches the network.
     */
    class forecastweatherAsynctask extends AsyncTask<Void, Void,Void>
    {    	
    	/**
    	 * Shows the busy indicator before the background work starts. The two getString results
    	 * are not used.
    	 */
    	protected void onPreExecute() { 
            super.onPreExecute();           
            getString(R.string.Searching);
            getString(R.string.Getbacksoon);
            progressbarMain.setVisibility(Button.VISIBLE);
            
        } 	
    			
			@Override
			protected Void doInBackground(Void... params) {
					// forecastweather catches every Exception, so doInBackground returns normally
					// and onPostExecute runs even after a failed fetch.
					forecastweather();					  
				return null;
			}	
		
			/**
			 * Runs on the UI thread after doInBackground returns. It hides the indicator and
			 * copies each parsed field into its view.
			 */
			protected void onPostExecute(Void result) { 
	            super.onPostExecute(result);	           				
				
	            progressbarMain.setVisibility(Button.INVISIBLE);			
				tvcityvalue.setText(stvcityvalue);
				
				tvcelsius.setText(stvtempu);
				tvcondvalue.setText(sweathercond);
				
			  // dr is the condition image chosen during parsing, and it becomes the whole layout's
			  // background.
			  rl.setBackgroundDrawable(dr);
				
			  // Labels built by concatenation show the word null for any field the parse never
			  // reached.
			  tvhighvalue.setText(scur_high_val+"\u00b0");
			  tvlowvalue.setText(scur_low_val+"\u00b0");
			  
              tvhumidityvalue.setText(shum1+"%");
              // Visibility and speed get fixed km and km/h suffixes, while pressure uses the unit
              // read into sunit.
              tvvisvalue.setText(svisval+" km");
              tvpressurevalue.setText(spressure+"  "+sunit);
              tvspeedvalue.setText(s_speed+"  km/h");
              tvsunrisevalue.setText(stvsunrise);
              tvsunsetvalue.setText(stvsunset);
              // tvwind shows the wind chill text stored from the yweather:wind element.
              tvwind.setText(stvwind);
			}
				      	
		}
       
		
}
