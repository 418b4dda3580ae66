/*
 * Writes a profile's trackable entries, selected advice and full advice list to a binary data
 * stream, and reads them back into a SessionData. The stream has three sections, each an int count
 * followed by records; read must consume exactly the fields write produced, in the same order,
 * since nothing in the stream marks where a record ends. Objects are rebuilt from registries by
 * product code or advice id, and instanceof checks decide which extra fields follow each code.
 */
package org.bribezo.lhc.storage;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.core.SessionData;
import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.BaseAdvice;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.model2.AbstractWager;
import org.bribezo.lhc.model2.Trackable;

public class ProfileCodec {

	public static SessionData read(DataInputStream dataIn) throws IOException {
		HandlerRegistry handlerRegistry = new HandlerRegistry();
		AdviceHandlerRegistry adviceHandlerRegistry = new AdviceHandlerRegistry();
		SessionData session = new SessionData();

		// Entry record: product code, then for an AbstractProgress a double and three ints, then
		// for an AbstractWager two doubles; a type that is both reads both groups in that order.
		int trackables = dataIn.readInt();
		ArrayList<Trackable> items = new ArrayList<Trackable> (trackables);
		for (int i = 0; i < trackables; i++) {
			int trackableType = dataIn.readInt();
			// The object comes from the registry by the product code that write stored.
			Trackable trackable = handlerRegistry.getHandler(trackableType);
			items.add(trackable);

			if (trackable instanceof AbstractProgress) {
				AbstractProgress t = (AbstractProgress) trackable;
				t.setAccumulated(dataIn.readDouble());
				t.setCapacity(dataIn.readInt());
				t.setProgress(dataIn.readInt());
				t.setState(dataIn.readInt());
			}
			if (trackable instanceof AbstractWager) {
				AbstractWager t = (AbstractWager) trackable;
				t.setTotalPayout(dataIn.readDouble());
				t.setTotalPossible(dataIn.readDouble());
			}
		}

		// Selected-advice record: advice id, the product code of its result, then for a BaseAdvice
		// two booleans and a weight, so such a record takes 4 + 4 + 1 + 1 + 8 = 18 bytes.
		int baseCount = dataIn.readInt();
		ArrayList<Advice> adviceItems = new ArrayList<Advice> (baseCount);
		for (int i = 0; i < baseCount; i++) {
			int base = dataIn.readInt();
			int trackableType = dataIn.readInt();
			Advice advice = adviceHandlerRegistry.findHandler(base);
			Trackable trackable = handlerRegistry.getHandler(trackableType);
			advice.setResult(trackable);
			adviceItems.add(advice);

			if (advice instanceof BaseAdvice) {
				BaseAdvice t = (BaseAdvice) advice;
				t.setEnabled(dataIn.readBoolean());
				t.setExcluded(dataIn.readBoolean());
				t.setWeight(dataIn.readDouble());
				t.setResult(trackable);
			}
		}

		// The full advice list uses the same record layout as the selected list.
		int adviceCount = dataIn.readInt();
		ArrayList<Advice> allItems = new ArrayList<Advice> (adviceCount);
		for (int i = 0; i < adviceCount; i++) {
			int advice = dataIn.readInt();
			int trackableType = dataIn.readInt();
			Advice t = adviceHandlerRegistry.findHandler(advice);
			Trackable trackable = handlerRegistry.getHandler(trackableType);
			t.setResult(trackable);
			allItems.add(t);

			if (t instanceof BaseAdvice) {
				BaseAdvice a = (BaseAdvice) t;
				a.setEnabled(dataIn.readBoolean());
				a.setExcluded(dataIn.readBoolean());
				a.setWeight(dataIn.readDouble());
				a.setResult(trackable);
			}
		}

		// The sections are attached only after all three are read; a stream that ends early throws
		// EOFException from the DataInputStream before any is set.
		session.setEntries(items);
		session.setSelectedItems(adviceItems);
		session.setItems(allItems);

		return session;
	}

	/**
	 * Entries and selected advice come from the profile but the full list comes from its session,
	 * so the profile must have a session, and every advice must have a result because its product
	 * code is written.
	 */
	public static void write(DataOutputStream dataOut, Profile profile)  throws IOException {
		ArrayList<Trackable> items = profile.getEntries();
		// Each count is written before its records so read can size its loop, e.g. one selected
		// BaseAdvice takes 4 bytes of count plus an 18-byte record.
		dataOut.writeInt(items.size());
		for (Trackable tf : items) {
			dataOut.writeInt(tf.getProductCode());
			if (tf instanceof AbstractProgress) {
				AbstractProgress t = (AbstractProgress) tf;
				dataOut.writeDouble(t.getAccumulated());
				dataOut.writeInt(t.getCapacity());
				dataOut.writeInt(t.getProgress());
				dataOut.writeInt(t.getState());
			}
			if (tf instanceof AbstractWager) {
				AbstractWager t = (AbstractWager) tf;
				dataOut.writeDouble(t.getTotalPayout());
				dataOut.writeDouble(t.getTotalPossible());
			}
		}

		ArrayList<Advice> selectedItems = profile.getSelectedItems();
		dataOut.writeInt(selectedItems.size());
		for (Advice baseAdvice : selectedItems) {
			dataOut.writeInt(baseAdvice.getId());
			dataOut.writeInt(baseAdvice.getResult().getProductCode());
			if (baseAdvice instanceof BaseAdvice) {
				BaseAdvice t = (BaseAdvice) baseAdvice;
				dataOut.writeBoolean(t.isEnabled());
				dataOut.writeBoolean(t.isExcluded());
				dataOut.writeDouble(t.getWeight());
			}
		}

		ArrayList<Advice> adviceItems = profile.getSession().getItems();
		dataOut.writeInt(adviceItems.size());
		for (Advice advice : adviceItems) {
			dataOut.writeInt(advice.getId());
			dataOut.writeInt(advice.getResult().getProductCode());
			if (advice instanceof BaseAdvice) {
				BaseAdvice t = (BaseAdvice) advice;
				dataOut.writeBoolean(t.isEnabled());
				dataOut.writeBoolean(t.isExcluded());
				dataOut.writeDouble(t.getWeight());
			}
		}
	}

}
