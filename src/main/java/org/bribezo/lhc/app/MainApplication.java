/*
 * Holds app-wide state: the profile index (a Quota with used and limit counts), the loaded
 * profiles and the current one, and the ad, billing and analytics helpers. The three stores are
 * made in onCreate, so load, addProfile and the save methods work only after it. load reads the
 * index, then each profile document and its saved session, falling back to a backup and then to a
 * fresh default, recording each caught exception in errors and setting hasProblem, loadFailed and
 * usedDefaults. buildErrorReport turns the recorded errors into a mail, and reset clears them.
 */
package org.bribezo.lhc.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.analytics.Tracker;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import org.bribezo.questionnaire.R;
import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.core.Quota;
import org.bribezo.lhc.core.SessionData;
import org.bribezo.lhc.core.Selector;
import org.bribezo.lhc.model.ModelBuilder;
import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.util.ItemLinker;
import org.bribezo.lhc.util.ProgressListener;
import org.bribezo.lhc.storage.DatabaseStorage;
import org.bribezo.lhc.storage.DocumentStore;
import org.bribezo.lhc.storage.ProfileStore;

public class MainApplication extends Application {
	private boolean loaded = false;
	private boolean hasProblem;
	private boolean saveFailed;

	final int profileLimit = 1;
	final int resultLimit = 1;
	private Selector session;
	private boolean premium = false;
	private boolean testDevice = false;
	private boolean debug = false;
	private boolean adsEnabled = true;
	private ArrayList<Exception> errors = new ArrayList<Exception>();
	private boolean loadFailed = false;
	private boolean dirty = false;
	private Quota profileIndex;
	private DatabaseStorage stateStore;
	private DocumentStore profileFiles;
	private ProfileStore resultStore;
	private ArrayList<Profile> profiles;
	private Profile currentProfile;
	private boolean usedDefaults;
	private Context appContext;
	private InterstitialAds ads = new InterstitialAds(this);
	private UpgradeManager upgradeManager = new UpgradeManager(this);;
	private AnalyticsTrackers trackers = new AnalyticsTrackers(this);;

	public MainApplication() {
		super();
		profiles = new ArrayList<Profile> ();
	}

	/**
	 * Builds a send intent with one recipient, subject and body; the caller starts it.
	 */
	public static Intent buildEmailIntent(Context context, String address, String subject, String body) {
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.setType("plain/text");
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {address});
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);
		return emailIntent;
	}

	public static Intent buildEmailIntentWithFile(Context context, String address, String subject, String body, String attachment) {
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.setType("plain/text");
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {address});
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);
		// The attachment is a content URI built from the file name; emailProfile pairs this with
		// saveProfile writing the same name into the cache directory.
		emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, Uri.parse("content://org.bribezo.lhc.provider/" + attachment));
		return emailIntent;
	}

	/**
	 * The profile is written with Java serialization into the cache directory. Write errors reach
	 * the caller.
	 */
	public static void saveProfile(Context context, String fileName, Profile profile) throws IOException {
		// An existing file of that name is overwritten: createNewFile leaves it in place and the
		// output stream truncates it.
		File file = new File(context.getCacheDir() + File.separator + fileName);
		file.createNewFile();

		FileOutputStream fileOut = new FileOutputStream(file);
		ObjectOutputStream objOut = null;
		try {
			objOut = new ObjectOutputStream(fileOut);
			objOut.writeObject(profile);
		} catch (FileNotFoundException e) {
			throw e;
		} catch (IOException e) {
			throw e;
		} finally {
			// Closing objOut also closes the file stream under it; a failure while closing is
			// dropped so it cannot hide an earlier write error.
			if (objOut != null) {
				try {
					objOut.close();
				} catch (IOException e) {
					// ignore
				}
			}
		}
	}

	private void addNewProfile() {
		Profile profile = new Profile();
		addProfile(profile);
	}

	/**
	 * Premium gives the single seed 0; otherwise five seeds are drawn, each from 5 to 9, since
	 * nextInt(5) yields 0 to 4, e.g. a draw of 3 gives 8.
	 */
	private int[] createRandomSeeds() {
		int[] seeds;
		if (isPremium()) {
			seeds = new int[]{0};
		} else {
			seeds = new int[5];
			Random rand = new Random();
			for (int i = 0; i < 5; i++) {
				seeds[i] = (rand.nextInt(5) + 5) * 1;
			}
		}
		return seeds;
	}

	public synchronized Tracker getTracker(TrackerType trackerType) {
		return trackers.getTracker(trackerType);
	}

	/**
	 * session is null until createSession has run.
	 */
	public ArrayList<Advice> getTopResults(int count) {
		return session.topN(count);
	}

	/**
	 * Clears the error list and all failure flags but leaves loaded profiles and the index in
	 * place.
	 */
	public void reset() {
		errors = new ArrayList<Exception> ();
		saveFailed = false;
		loadFailed = false;
		hasProblem = false;
		usedDefaults = false;
	}

	/**
	 * Reads the index, the profiles and their results again from the stores, in place of the ones
	 * held now.
	 */
	public void refresh() {
		// The list is replaced first because load appends every profile it reads.
		profiles = new ArrayList<Profile> ();
		load();
	}

	public void emailProfile(Context context) {
		// The name plus ".umd" is both the cache file name and the attachment path; if the save
		// fails the mail is still started.
		String fileName = currentProfile.getName()+".umd";
		try {
			saveProfile(context, fileName, currentProfile);
		} catch (IOException e) {
			e.printStackTrace();
		}
		context.startActivity(buildEmailIntentWithFile(context,
				"support@lhc.example", "Test", "See attached", fileName));
	}

	/**
	 * Runs model
	 * 
	 * @param listener
	 */
	public void optimize(ProgressListener listener) {
		// The builder's results, candidates and output are copied onto the current profile and its
		// date is set to now; that date later makes load read the stored session and feeds
		// isTrialExpired.
		ModelBuilder builder = new ModelBuilder(createRandomSeeds());
		Profile profile = getCurrentProfile();
		builder.build(profile, listener);
		profile.setResults(builder.getResults());
		profile.setCandidates(builder.getCandidates());
		profile.setOutput(builder.getOutput());
		profile.setDate(Calendar.getInstance().getTime());
	}

	/**
	 * Add new profile and save index, file, and result. 
	 * 
	 * @param profile
	 */
	public void addProfile(Profile profile) {
		// The new profile's index is its position in the list and the used count becomes the list
		// size, e.g. a third profile gets index 2 and used 3.
		profiles.add(profile);
		profile.setIndex(profiles.size() - 1);
		profileIndex.setUsed(profiles.size());

		// A failure in any of the three saves is recorded and skips the saves after it, but the
		// profile still becomes current.
		try {
			stateStore.save(profileIndex);
			profileFiles.saveDocument(profile);
			resultStore.save(profile);
		} catch (Exception e) {
			saveFailed = true;
			hasProblem = true;
			getErrors().add(e);
		}
		setCurrentProfile(profile);
	}

	public void setDirty(boolean b) {
		this.dirty  = b;

	}

	/**
	 * Forgets the profiles in memory and asks stateStore to delete its stored state.
	 */
	public void clearProfiles() {
		currentProfile = null;
		profiles = new ArrayList<Profile> ();
		stateStore.delete();
	}
	
	/**
	 * Sets the index limit that isPaid and hasCustomCount read; a completed purchase sets it to 1.
	 */
	public void setProfileCount(int i) {
		profileIndex.setLimit(i);
	}

	public void setCurrentProfile(Profile profile) {
		currentProfile = profile;
	}

	public Profile getCurrentProfile() {
		return currentProfile;
	}

	/**
	 * Sets hasProblem if the profile could not be saved.
	 * 
	 * @param profile
	 */
	public void checkSaved(Profile profile) {
		if (!profileFiles.saveDocument(profile)) {
			hasProblem = true;
		}
	}

	public InterstitialAds getAds() {
		return ads;
	}

	public void savePlan(Profile profile) {
		resultStore.save(profile);
	}

	public ArrayList<Exception> getErrors() {
		return errors;
	}

	public UpgradeManager getUpgradeManager() {
		return upgradeManager;
	}

	public void reloadSession() {
		createSession();
	}

	/**
	 * True for any limit other than 1.
	 */
	public boolean hasCustomCount() {
		return !(profileIndex.getLimit()==1);
	}

	public boolean isAdsEnabled() {
		return adsEnabled;
	}

	public boolean isDebug() {
		return debug;
	}

	public boolean hasProblem() {
		return hasProblem;
	}

	/**
	 * True after a load that hit a problem or fell back to a backup or a default profile.
	 */
	public boolean hasStartupWarning() {
		return hasProblem || usedDefaults;
	}

	public boolean isPremium() {
		return premium ;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public boolean hasErrors() {
		return saveFailed || loadFailed || getErrors().size() > 0;
	}

	public boolean isDirty() {
		return dirty;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = getApplicationContext();

		// The stores need the application context, so they are made here rather than in the
		// constructor.
		stateStore = new DatabaseStorage(appContext);
		profileFiles = new DocumentStore(appContext);
		resultStore = new ProfileStore(appContext);
	}

	/**
	 * True when isPaid holds or the current profile has no date; otherwise true only when the date
	 * is more than seven days back, e.g. eight days back gives true and six days back false.
	 */
	public boolean isTrialExpired() {
		if (isPaid()) {
			return true;
		}
		if (currentProfile.getDate() == null) {
			return true;
		}

		Date profileDate = currentProfile.getDate();
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DAY_OF_YEAR, -7);

		return profileDate.before(cal.getTime());		
	}

	public boolean isPaid() {
		// Any limit of 1 or more counts as paid.
		return (profileIndex.getLimit() >= 1);
	}

	public boolean isTestDevice() {
		return testDevice;
	}

	/**
	 * The Selector is built from the current profile and the paid state, and that profile's
	 * results are saved straight after, so currentProfile must be set.
	 */
	public void createSession() {
		session = new Selector(currentProfile, isPaid());
		savePlan(currentProfile);		
	}

	public void load() {
		// A null index means nothing is stored yet: a fresh Quota is saved and one new profile is
		// added.
		profileIndex = stateStore.load();
		if (profileIndex == null) {
			profileIndex = new Quota();
			try {
				stateStore.save(profileIndex);
			} catch (Exception e) {
				saveFailed = true;
				getErrors().add(e);
			}
			// This must follow the assignment above, because addProfile updates and saves
			// profileIndex.
			addNewProfile();
			setDirty(true);
		} else {
			int used = profileIndex.getUsed();
			// At most one profile is read: a stored used count above 1 is cut to 1, so with used 3
			// only profile 0 loads.
			if (used > 1) {
				used = 1;
				profileIndex.setUsed(used);
			}
			// With used 0 a new profile is added and saved, and the loop below reads nothing since
			// the local count stays 0.
			if (profileIndex.getUsed() == 0) {
				addNewProfile();
			}

			for (int i = 0; i < used; i++) {
				Profile profile = null;
				try {
					 profile = profileFiles.loadDocument(i);
				} catch (Exception e) {
					loadFailed = true;
					getErrors().add(e);
				}
				// An unreadable document falls back to its backup, then to a new profile with the
				// default name; either fallback sets usedDefaults, and only the last sets
				// hasProblem.
				if (profile == null) {
					try {
						profile = profileFiles.loadBackup(i);
					} catch (Exception e) {
						loadFailed = true;
						getErrors().add(e);
					}
					if (profile == null) {
						profile = new Profile(appContext.getString(R.string.new_user));
						hasProblem = true;
					}
					usedDefaults = true;
				}
				profiles.add(profile);
				// After the loop the current profile is the last one read.
				currentProfile = profile;

				SessionData session = null;
				// A dated profile has a stored session, read with the same backup-then-empty
				// fallback; the empty fallback also clears the date, as for a profile with no
				// stored session.
				if (currentProfile.getDate() != null)  {
					try {
						session = resultStore.load(i);
					} catch (Exception e) {
						loadFailed = true;
						getErrors().add(e);
					}
					if (session == null) {
						try {
							session = resultStore.loadBackup(i);
						} catch (Exception e) {
							loadFailed = true;
							getErrors().add(e);
						}
						if (session == null) {
							hasProblem = true;
							session = new SessionData();
							profile.setDate(null);
						}
						usedDefaults = true;
					}
					profile.setSession(session);
					// The see-also links are not stored with the session, so they are made again.
					ItemLinker.linkItems(session.getSelectedItems(), profile.getAdviceById());
				} else {
					// An undated profile gets an empty session.
					session = new SessionData();  
					currentProfile.setSession(session);
				}
			}
		}
		// Set even after failures; callers check hasErrors and hasStartupWarning for the outcome.
		loaded = true;
	}


	public Intent buildErrorReport() {

		StringBuilder sb = new StringBuilder();
		sb.append("Error information follows:");
		// Only stack frames are appended, one per line, with no exception messages; the header has
		// no newline, so the first frame follows it on the same line.
		for (Exception e : errors) {
			StackTraceElement[] traces = e.getStackTrace();
			for (int i = 0; i < traces.length; i++) {
				sb.append(traces[i].toString());
				sb.append("\n");
			}
		}
		Intent emailIntent = buildEmailIntent(appContext, "support@lhc.example", "[LHC-Support] Error report",
				sb.toString());
		return emailIntent;
	}

	/**
	 * A failure here is only printed and is not added to errors.
	 */
	public void saveIndex() {
		try {
			stateStore.save(profileIndex);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes backups of the index and of every profile document; resultStore is not touched here.
	 */
	public void saveAll() {
		stateStore.saveBackup(profileIndex);
		for (Profile profile : profiles) {
			profileFiles.saveBackup(profile);
		}
	}
}
