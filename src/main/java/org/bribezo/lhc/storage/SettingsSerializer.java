/*
 * Converts a Profile's settings to and from a flat binary stream of DataInput and DataOutput
 * primitives with no field tags, so only its position tells which value is which. readSettings
 * reads a leading version int and then the fields in a fixed order. It branches on the version to
 * read the explicit theme pair or derive it from the legacy theme through upgradeLegacy, and to
 * read or skip the version-3 tail. writeSettings emits the same sequence with both tails. The two
 * methods share only the Profile, so they must change together whenever a field is added, removed
 * or reordered.
 */
package org.bribezo.lhc.storage;

import org.bribezo.lhc.core.Profile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Date;

/**
 * The class has only static methods and no fields, so it keeps no state between calls beyond the
 * Profile and streams passed in.
 */
public class SettingsSerializer {
    // Splits the single legacy theme value into the separate theme and theme mode values.
    private static void upgradeLegacy(Profile profile) {
        // Each legacy value from 0 to 5 sets both theme and theme mode, and any other value leaves
        // both as the profile already held them. For example, legacy 4 gives theme 3 and mode 3,
        // while legacy 3 gives theme 3 and mode 2.
        if (profile.getLegacyTheme() == 0) {
            profile.setTheme(0);
            profile.setThemeMode(0);
        }

        if (profile.getLegacyTheme() == 1) {
            profile.setTheme(1);
            profile.setThemeMode(0);
        }

        // From legacy 2 on, the mode is the legacy value minus one: 2 gives mode 1, 3 gives 2, 4
        // gives 3 and 5 gives 4.
        if (profile.getLegacyTheme() == 2) {
            profile.setTheme(2);
            profile.setThemeMode(1);
        }
        
        if (profile.getLegacyTheme() == 3) {
            profile.setTheme(3);
            profile.setThemeMode(2);
        }
        
        // Legacy 4 is the only value whose theme matches another legacy value's theme; it keeps
        // theme 3 and only raises the mode from 2 to 3.
        if (profile.getLegacyTheme() == 4) {
            profile.setTheme(3);
            profile.setThemeMode(3);   
        }
        
        if (profile.getLegacyTheme() == 5) {
            profile.setTheme(4);
            profile.setThemeMode(4);
        }
    }

    /**
     * Fills the given profile in place from a stream positioned at the version int, consuming
     * fields in exactly the order writeSettings produced them. It neither closes nor rewinds the
     * stream. A stream that ends early makes DataInputStream throw EOFException, which leaves the
     * profile partly filled.
     */
    public static void readSettings(Profile profile, DataInputStream input) throws IOException {
        // The version comes first because it decides which trailing fields exist. It is
        // overwritten with 3 at the end, so read it here, not after the method returns.
        profile.setVersion(input.readInt());
        // With a negative version, only the four version bytes are consumed and the profile still
        // ends at version 3. Any version of 0 or more reads the shared body below, which is read
        // the same way for every such version.
        if (profile.getVersion() >= 0) {
            // readUTF expects the two-byte length prefix followed by modified UTF-8 that writeUTF
            // produces.
            profile.setId(input.readInt());
            profile.setName(input.readUTF());
            profile.setSunAutomatically(input.readBoolean());
            profile.setAutoSplitTare(input.readBoolean());
            profile.setStealthMode(input.readBoolean());
            profile.setPushProtectOs(input.readBoolean());
            profile.setMultiTouch(input.readBoolean());
            // The razer support value travels as an int code that writeSettings takes from
            // getRazerSupport().getCode(), so those codes must stay stable for old files to read
            // back.
            profile.setRazerSupport(input.readInt());
            // The long holds milliseconds since the epoch, as Date.getTime gave it on the writing
            // side.
            profile.setDate(new Date(input.readLong()));
            profile.setStartScreen(input.readInt());
            profile.setStatsMode(input.readInt());
            profile.setDisplayMode(input.readInt());
            profile.setLcXSmall(input.readInt());
            profile.setLcXMedium(input.readInt());
            profile.setLcXLarge(input.readInt());
            profile.setSrcPackWallsX(input.readInt());
            profile.setSrcPackArtworkX(input.readInt());
            profile.setFirstRun(input.readBoolean());
            // Drag mode and the five values after it are ints, so the stretch from first run to
            // custom interval Z takes 1 + 6 × 4 = 25 bytes.
            profile.setDragMode(input.readInt());
            profile.setMaxUndos(input.readInt());
            profile.setLcCustomIntervalX(input.readInt());
            profile.setLcCustomIntervalY(input.readInt());
            profile.setLcCustomSpacing(input.readInt());
            profile.setLcCustomIntervalZ(input.readInt());
            profile.setExtraGraphStats(input.readBoolean());
            profile.setSwapTouchAxes(input.readBoolean());
            profile.setUnitAliases(input.readBoolean());
            profile.setLockToPortrait(input.readBoolean());
            profile.setScanEadEmpty(input.readBoolean());
            profile.setLockEmptyDataPoints(input.readBoolean());
            profile.setPushProtectA(input.readBoolean());
            profile.setPushProtectB(input.readBoolean());
            profile.setPushProtectEdit(input.readBoolean());
            profile.setShowExtendedAxis(input.readBoolean());
            profile.setShowPastSeaLevel(input.readBoolean());
            profile.setAppLock(input.readBoolean());
            profile.setCorrectA(input.readBoolean());
            profile.setCorrectB(input.readBoolean());
            profile.setTraceTouches(input.readBoolean());
            // Every value from stage editing through dock style is an int, 25 in a row, so this
            // block takes 100 bytes.
            profile.setStageEditing(input.readInt());
            profile.setClockInterval(input.readInt());
            profile.setRecordingInterval(input.readInt());
            profile.setWorseMin(input.readInt());
            profile.setWornWarn(input.readInt());
            profile.setWornCrit(input.readInt());
            profile.setAfpsA(input.readInt());
            profile.setAfpsB(input.readInt());
            profile.setMultiColor(input.readInt());
            profile.setSrcPackBase(input.readInt());
            profile.setLibraryTheme(input.readInt());
            profile.setPushProtectBThreshold(input.readInt());
            profile.setFlowScale(input.readInt());
            profile.setOsPressureDisplay(input.readInt());
            profile.setLiquidPressureDisplay(input.readInt());
            profile.setSensorDelayA(input.readInt());
            profile.setSensorDelayB(input.readInt());
            profile.setLcCustomOffsetX(input.readInt());
            profile.setLcCustomOffsetY(input.readInt());
            profile.setWeight(input.readInt());
            profile.setGridDensity(input.readInt());
            profile.setFlowBufferDepth(input.readInt());
            profile.setGhostCount(input.readInt());
            profile.setEkgSpeed(input.readInt());
            profile.setDockStyle(input.readInt());
            profile.setFilterExtraTouch(input.readBoolean());
            // The custom axis X pair and Y pair are ints with the volume-correction boolean
            // between them, which gives 4 + 4 + 1 + 4 + 4 = 17 bytes.
            profile.setCustomAxisMinX(input.readInt());
            profile.setCustomAxisMaxX(input.readInt());
            profile.setVolumeCorrection(input.readBoolean());
            profile.setCustomAxisMinY(input.readInt());
            profile.setCustomAxisMaxY(input.readInt());
            profile.setDepthAxisMode(input.readInt());
            profile.setAngleAxisMode(input.readInt());
            profile.setShowPlotBorders(input.readBoolean());
            profile.setShowPlotNotes(input.readBoolean());
            // Every value from color coding to history length is an int: 14 through plant option,
            // then round count, then 38 more from sample rate on, for 53 ints or 212 bytes.
            profile.setColorCoding(input.readInt());
            profile.setMatType(input.readInt());
            profile.setPushProtectingThreshold(input.readInt());
            profile.setPushProtectAThreshold(input.readInt());
            profile.setPostGap(input.readInt());
            // The legacy theme is read in every version ahead of the version branch, because
            // upgradeLegacy converts it for files older than version 2. writeSettings keeps
            // writing it, so every later field keeps its position.
            profile.setLegacyTheme(input.readInt());
            profile.setStageAnnotations(input.readInt());
            profile.setIntermediateInterval(input.readInt());
            profile.setDoseBandWidth(input.readInt());
            profile.setPreviousStdUpdate(input.readInt());
            profile.setDemographicsTechId(input.readInt());
            profile.setHeadsetMode(input.readInt());
            profile.setStdDiameter(input.readInt());
            profile.setPlantOption(input.readInt());

            // Booleans and ints are mixed throughout. Reading an int where a boolean was written,
            // or the reverse, shifts every following field by three bytes, and nothing fails until
            // the stream runs out.
            profile.setRoundCount(input.readInt());

            profile.setSampleRate(input.readInt());
            profile.setAveragingWindow(input.readInt());
            profile.setSmoothingLevel(input.readInt());
            profile.setSaveLocation(input.readInt());
            profile.setExportFormat(input.readInt());
            profile.setDecimalPlaces(input.readInt());
            profile.setPressureUnit(input.readInt());
            profile.setFlowUnit(input.readInt());
            profile.setVolumeUnit(input.readInt());
            profile.setTemperatureUnit(input.readInt());
            profile.setHeightUnit(input.readInt());
            profile.setWeightUnit(input.readInt());
            profile.setFloorJustifyZ(input.readInt());
            profile.setFloorJustifyY(input.readInt());
            profile.setFloorOffset(input.readInt());
            profile.setAxisPadding(input.readInt());
            profile.setCustomUpdateMin(input.readInt());
            profile.setCustomUpdateMax(input.readInt());
            profile.setParLocation(input.readInt());
            profile.setHumidityLocation(input.readInt());
            profile.setPhLocation(input.readInt());
            profile.setPpmLocation(input.readInt());
            profile.setSrcPackCarX(input.readInt());
            profile.setSrcPackCarY(input.readInt());
            profile.setTileSize(input.readInt());
            profile.setOxygenLocation(input.readInt());
            profile.setCustomAxisRange(input.readInt());
            profile.setDemoGesture(input.readInt());
            profile.setFloorJustifyX(input.readInt());
            profile.setZoomLevel(input.readInt());
            profile.setFractalResolution(input.readInt());
            profile.setDepthJustification(input.readInt());
            profile.setTemperatureLocation(input.readInt());
            profile.setPsiLocation(input.readInt());
            profile.setLcCustomAnimationRate(input.readInt());
            profile.setJoystickMode(input.readInt());
            profile.setRefreshInterval(input.readInt());
            profile.setHistoryLength(input.readInt());
            // A run of 92 booleans starts here and ends with integrated oxygen; it takes one byte
            // each, and readBoolean treats any nonzero byte as true.
            profile.setPsiToInches(input.readBoolean());
            profile.setLockFrArea(input.readBoolean());
            profile.setLockFractal(input.readBoolean());
            profile.setLockFev(input.readBoolean());
            profile.setLockFvc(input.readBoolean());
            profile.setLockOxy(input.readBoolean());
            profile.setLockEvc(input.readBoolean());
            profile.setLockLcXBack(input.readBoolean());
            profile.setLockLcXReset(input.readBoolean());
            profile.setLockFrFlow(input.readBoolean());
            profile.setLockOxy(input.readBoolean());
            profile.setLockPef(input.readBoolean());
            profile.setLockScale(input.readBoolean());
            profile.setAutoMinWeight(input.readBoolean());
            profile.setAutoMaxWeight(input.readBoolean());
            profile.setLockUss(input.readBoolean());
            profile.setLockAss(input.readBoolean());
            profile.setLockUwr(input.readBoolean());
            profile.setLockAwr(input.readBoolean());
            profile.setThemeEnabled(input.readBoolean());
            profile.setSrcPackCathedralMode(input.readBoolean());
            profile.setSrcPackWallsLightMode(input.readBoolean());
            profile.setEqCollapseOpen(input.readBoolean());
            profile.setEqConfigOpen(input.readBoolean());
            profile.setEqSeriesOpen(input.readBoolean());
            profile.setEqSoundsOpen(input.readBoolean());
            profile.setEqFiltersOpen(input.readBoolean());
            profile.setEqExportOpen(input.readBoolean());
            profile.setEmptyGraphPush(input.readBoolean());
            profile.setEmptyGraphLock(input.readBoolean());
            profile.setDisplayToSame(input.readBoolean());
            profile.setEmptyCriticality(input.readBoolean());
            profile.setCorrectionEnabled(input.readBoolean());
            profile.setAutoTakeTare(input.readBoolean());
            profile.setFlowAutoLock(input.readBoolean());
            profile.setEmptyPeakRate(input.readBoolean());
            profile.setEmptyPeakVolume(input.readBoolean());
            profile.setDiagnosticAxes(input.readBoolean());
            profile.setFlowOverlay(input.readBoolean());

            profile.setDepthVolumePush(input.readBoolean());
            profile.setDepthRatePush(input.readBoolean());
            profile.setShowQuickAccess(input.readBoolean());
            profile.setShowMeasurementBar(input.readBoolean());
            profile.setShowTareCorners(input.readBoolean());
            profile.setShowExtendedSectors(input.readBoolean());
            profile.setWorseMinEnabled(input.readBoolean());
            profile.setRememberLockX(input.readBoolean());
            profile.setRescueCurve(input.readBoolean());
            profile.setRememberLockY(input.readBoolean());
            profile.setRememberLockZ(input.readBoolean());
            profile.setRescueCurveOverlay(input.readBoolean());
            profile.setDualScalePlots(input.readBoolean());
            profile.setRememberZoom(input.readBoolean());
            profile.setRoundedFvc(input.readBoolean());
            profile.setRescueCurveLabels(input.readBoolean());
            profile.setRescueCurveFill(input.readBoolean());
            profile.setCorrectLockRate(input.readBoolean());
            profile.setCorrectLockPressure(input.readBoolean());
            profile.setCorrectPinDiameter(input.readBoolean());
            profile.setCorrectLockVolume(input.readBoolean());
            profile.setCorrectLockTime(input.readBoolean());
            profile.setUseWindowsSound(input.readBoolean());
            profile.setRoundingEnabled(input.readBoolean());
            profile.setFfevcEnabled(input.readBoolean());
            profile.setCorrectLockFlow(input.readBoolean());
            profile.setCorrectLockDepth(input.readBoolean());
            profile.setCorrectLockAngle(input.readBoolean());
            profile.setRoundResults(input.readBoolean());
            profile.setShowPercentPredicted(input.readBoolean());
            profile.setShowLowerLimit(input.readBoolean());
            profile.setShowUpperLimit(input.readBoolean());
            profile.setShowZScore(input.readBoolean());
            profile.setShowBestTrial(input.readBoolean());
            profile.setShowTrialCount(input.readBoolean());
            profile.setShowReferenceCurve(input.readBoolean());
            profile.setShowExpected(input.readBoolean());
            profile.setAutoAdvance(input.readBoolean());
            profile.setAutoSave(input.readBoolean());
            profile.setDiscardOutliers(input.readBoolean());
            profile.setAutoYesNo(input.readBoolean());
            profile.setPatientIntake(input.readBoolean());
            profile.setTechIntake(input.readBoolean());
            profile.setPhysicianIntake(input.readBoolean());
            profile.setShowHeightBar(input.readBoolean());
            profile.setProviewLayout(input.readBoolean());

            profile.setLockPlotPlacement(input.readBoolean());
            profile.setZoomFloor(input.readBoolean());

            profile.setPushProtectingEnabled(input.readBoolean());

            profile.setRepeatGraphs(input.readBoolean());
            profile.setDoseMaskOperation(input.readBoolean());
            profile.setIntegratedPpm(input.readBoolean());
            // The shared body ends here for every version, and for version 0 or 1 nothing more is
            // read from the stream.
            profile.setIntegratedOxygen(input.readBoolean());

            // Version 2 and later carry three automation flags and the explicit theme pair. Older
            // files get theme and mode from the legacy value read earlier, so the legacy setting
            // decides the theme only below version 2. For example, a version-1 file with legacy 2
            // ends with theme 2 and mode 1.
            if (profile.getVersion() >= 2) {
                profile.setVo2StartAuto(input.readBoolean());
                profile.setAtpsAuto(input.readBoolean());
                profile.setTransitionsAuto(input.readBoolean());

                // These two ints take the place of what upgradeLegacy would derive, and the stored
                // legacy value is left as read, so writeSettings writes it back unchanged.
                profile.setTheme(input.readInt());
                profile.setThemeMode(input.readInt());
            } else {
                // The three automation flags are not read on this path, so they keep their earlier
                // values and writeSettings emits those.
                upgradeLegacy(profile);
            }
            // Version 3 appended the overall score of the last run and the General answers
            // besides the weight.
            if (profile.getVersion() >= 3) {
                // The score is written into the object that getScore returns instead of being
                // replaced. Below version 3, that value and the five ints after it keep whatever
                // the profile held before the call.
                profile.getScore().setValue(input.readInt());
                profile.setGender(input.readInt());
                profile.setAge(input.readInt());
                profile.setHeight(input.readInt());
                profile.setWaist(input.readInt());
                // Hip is the last value of the version-3 layout, and any bytes after it stay
                // unread in the stream.
                profile.setHip(input.readInt());
            }
        }

        // Update the version to track from here on
        profile.setVersion(3);
    }

    /**
     * Writes every field in the exact order readSettings consumes them. The version-2 and
     * version-3 tails are always written, so the output is only read back correctly when the
     * written version is 3 or higher. Each boolean takes one byte, each int four bytes, and the
     * date a long of eight, all big-endian as DataOutputStream defines.
     */
    public static void writeSettings(Profile profile, DataOutputStream settingsOut) throws IOException {
        // This writes whatever version the profile holds. After a readSettings call that value is
        // 3.
        settingsOut.writeInt(profile.getVersion());
        settingsOut.writeInt(profile.getId());
        // writeUTF throws NullPointerException for a null name and UTFDataFormatException when the
        // encoded name exceeds 65535 bytes. Either way, the version and id have already been
        // written to the stream.
        settingsOut.writeUTF(profile.getName());
        settingsOut.writeBoolean(profile.isSunAutomatically());
        settingsOut.writeBoolean(profile.isAutoSplitTare());
        settingsOut.writeBoolean(profile.isStealthMode());
        settingsOut.writeBoolean(profile.isPushProtectOs());
        settingsOut.writeBoolean(profile.isMultiTouch());
        // getCode turns the razer support value into the int that readSettings hands to
        // setRazerSupport.
        settingsOut.writeInt(profile.getRazerSupport().getCode());
        // A missing date is written as 0 so the eight-byte slot is always filled and later fields
        // stay aligned; readSettings turns it into a Date at the epoch, not back into null.
        Date outDate = profile.getDate();
        if (outDate == null) {
            settingsOut.writeLong(0);
        } else {
            settingsOut.writeLong(outDate.getTime());
        }
        // From here the writer mirrors the reader call for call. Keeping each get or is call at
        // the same position as its matching set call is the only thing that ties a stored value to
        // its field.
        settingsOut.writeInt(profile.getStartScreen());
        settingsOut.writeInt(profile.getStatsMode());
        settingsOut.writeInt(profile.getDisplayMode());
        settingsOut.writeInt(profile.getLcXSmall());
        settingsOut.writeInt(profile.getLcXMedium());
        settingsOut.writeInt(profile.getLcXLarge());
        settingsOut.writeInt(profile.getSrcPackWallsX());
        settingsOut.writeInt(profile.getSrcPackArtworkX());
        // First run is the single boolean inside the early int block, at the spot where
        // readSettings expects one byte.
        settingsOut.writeBoolean(profile.isFirstRun());
        settingsOut.writeInt(profile.getDragMode());
        settingsOut.writeInt(profile.getMaxUndos());
        settingsOut.writeInt(profile.getLcCustomIntervalX());
        settingsOut.writeInt(profile.getLcCustomIntervalY());
        settingsOut.writeInt(profile.getLcCustomSpacing());
        settingsOut.writeInt(profile.getLcCustomIntervalZ());
        settingsOut.writeBoolean(profile.isExtraGraphStats());
        settingsOut.writeBoolean(profile.isSwapTouchAxes());
        settingsOut.writeBoolean(profile.isUnitAliases());
        settingsOut.writeBoolean(profile.isLockToPortrait());
        settingsOut.writeBoolean(profile.isScanEadEmpty());
        settingsOut.writeBoolean(profile.isLockEmptyDataPoints());
        settingsOut.writeBoolean(profile.isPushProtectA());
        settingsOut.writeBoolean(profile.isPushProtectB());
        settingsOut.writeBoolean(profile.isPushProtectEdit());
        settingsOut.writeBoolean(profile.isShowExtendedAxis());
        settingsOut.writeBoolean(profile.isShowPastSeaLevel());
        settingsOut.writeBoolean(profile.isAppLock());
        settingsOut.writeBoolean(profile.isCorrectA());
        settingsOut.writeBoolean(profile.isCorrectB());
        settingsOut.writeBoolean(profile.isTraceTouches());
        settingsOut.writeInt(profile.getStageEditing());
        settingsOut.writeInt(profile.getClockInterval());
        settingsOut.writeInt(profile.getRecordingInterval());
        settingsOut.writeInt(profile.getWorseMin());
        settingsOut.writeInt(profile.getWornWarn());
        settingsOut.writeInt(profile.getWornCrit());
        settingsOut.writeInt(profile.getAfpsA());
        settingsOut.writeInt(profile.getAfpsB());
        settingsOut.writeInt(profile.getMultiColor());
        settingsOut.writeInt(profile.getSrcPackBase());
        settingsOut.writeInt(profile.getLibraryTheme());
        settingsOut.writeInt(profile.getPushProtectBThreshold());
        settingsOut.writeInt(profile.getFlowScale());
        settingsOut.writeInt(profile.getOsPressureDisplay());
        settingsOut.writeInt(profile.getLiquidPressureDisplay());
        settingsOut.writeInt(profile.getSensorDelayA());
        settingsOut.writeInt(profile.getSensorDelayB());
        settingsOut.writeInt(profile.getLcCustomOffsetX());
        settingsOut.writeInt(profile.getLcCustomOffsetY());
        settingsOut.writeInt(profile.getWeight());
        settingsOut.writeInt(profile.getGridDensity());
        settingsOut.writeInt(profile.getFlowBufferDepth());
        settingsOut.writeInt(profile.getGhostCount());
        settingsOut.writeInt(profile.getEkgSpeed());
        settingsOut.writeInt(profile.getDockStyle());
        // Filter extra touch and volume correction are lone booleans among ints, so each moves
        // later offsets by one byte, not four.
        settingsOut.writeBoolean(profile.isFilterExtraTouch());
        settingsOut.writeInt(profile.getCustomAxisMinX());
        settingsOut.writeInt(profile.getCustomAxisMaxX());
        settingsOut.writeBoolean(profile.isVolumeCorrection());
        settingsOut.writeInt(profile.getCustomAxisMinY());
        settingsOut.writeInt(profile.getCustomAxisMaxY());
        settingsOut.writeInt(profile.getDepthAxisMode());
        settingsOut.writeInt(profile.getAngleAxisMode());
        settingsOut.writeBoolean(profile.isShowPlotBorders());
        settingsOut.writeBoolean(profile.isShowPlotNotes());
        settingsOut.writeInt(profile.getColorCoding());
        settingsOut.writeInt(profile.getMatType());
        settingsOut.writeInt(profile.getPushProtectingThreshold());
        settingsOut.writeInt(profile.getPushProtectAThreshold());
        settingsOut.writeInt(profile.getPostGap());
        // The legacy theme is still written even though readers at version 2 or above use the
        // explicit theme; dropping it would shift every later field by four bytes.
        settingsOut.writeInt(profile.getLegacyTheme());
        settingsOut.writeInt(profile.getStageAnnotations());
        settingsOut.writeInt(profile.getIntermediateInterval());
        settingsOut.writeInt(profile.getDoseBandWidth());
        settingsOut.writeInt(profile.getPreviousStdUpdate());
        settingsOut.writeInt(profile.getDemographicsTechId());
        settingsOut.writeInt(profile.getHeadsetMode());
        settingsOut.writeInt(profile.getStdDiameter());
        settingsOut.writeInt(profile.getPlantOption());
        settingsOut.writeInt(profile.getRoundCount());
        settingsOut.writeInt(profile.getSampleRate());
        settingsOut.writeInt(profile.getAveragingWindow());
        settingsOut.writeInt(profile.getSmoothingLevel());
        settingsOut.writeInt(profile.getSaveLocation());
        settingsOut.writeInt(profile.getExportFormat());
        settingsOut.writeInt(profile.getDecimalPlaces());
        settingsOut.writeInt(profile.getPressureUnit());
        settingsOut.writeInt(profile.getFlowUnit());
        settingsOut.writeInt(profile.getVolumeUnit());
        settingsOut.writeInt(profile.getTemperatureUnit());
        settingsOut.writeInt(profile.getHeightUnit());
        settingsOut.writeInt(profile.getWeightUnit());
        settingsOut.writeInt(profile.getFloorJustifyZ());
        settingsOut.writeInt(profile.getFloorJustifyY());
        settingsOut.writeInt(profile.getFloorOffset());
        settingsOut.writeInt(profile.getAxisPadding());
        settingsOut.writeInt(profile.getCustomUpdateMin());
        settingsOut.writeInt(profile.getCustomUpdateMax());
        settingsOut.writeInt(profile.getParLocation());
        settingsOut.writeInt(profile.getHumidityLocation());
        settingsOut.writeInt(profile.getPhLocation());
        settingsOut.writeInt(profile.getPpmLocation());
        settingsOut.writeInt(profile.getSrcPackCarX());
        settingsOut.writeInt(profile.getSrcPackCarY());
        settingsOut.writeInt(profile.getTileSize());
        settingsOut.writeInt(profile.getOxygenLocation());
        settingsOut.writeInt(profile.getCustomAxisRange());
        settingsOut.writeInt(profile.getDemoGesture());
        settingsOut.writeInt(profile.getFloorJustifyX());
        settingsOut.writeInt(profile.getZoomLevel());
        settingsOut.writeInt(profile.getFractalResolution());
        settingsOut.writeInt(profile.getDepthJustification());
        settingsOut.writeInt(profile.getTemperatureLocation());
        settingsOut.writeInt(profile.getPsiLocation());
        settingsOut.writeInt(profile.getLcCustomAnimationRate());
        settingsOut.writeInt(profile.getJoystickMode());
        settingsOut.writeInt(profile.getRefreshInterval());
        settingsOut.writeInt(profile.getHistoryLength());
        // The boolean run begins here in the reader's order, and writeBoolean emits one byte each,
        // 1 for true and 0 for false.
        settingsOut.writeBoolean(profile.isPsiToInches());
        settingsOut.writeBoolean(profile.isLockFrArea());
        settingsOut.writeBoolean(profile.isLockFractal());
        settingsOut.writeBoolean(profile.isLockFev());
        settingsOut.writeBoolean(profile.isLockFvc());
        settingsOut.writeBoolean(profile.isLockOxy());
        settingsOut.writeBoolean(profile.isLockEvc());
        settingsOut.writeBoolean(profile.isLockLcXBack());
        settingsOut.writeBoolean(profile.isLockLcXReset());
        settingsOut.writeBoolean(profile.isLockFrFlow());
        settingsOut.writeBoolean(profile.isLockOxy());
        settingsOut.writeBoolean(profile.isLockPef());
        settingsOut.writeBoolean(profile.isLockScale());
        settingsOut.writeBoolean(profile.isAutoMinWeight());
        settingsOut.writeBoolean(profile.isAutoMaxWeight());
        settingsOut.writeBoolean(profile.isLockUss());
        settingsOut.writeBoolean(profile.isLockAss());
        settingsOut.writeBoolean(profile.isLockUwr());
        settingsOut.writeBoolean(profile.isLockAwr());
        settingsOut.writeBoolean(profile.isThemeEnabled());
        settingsOut.writeBoolean(profile.isSrcPackCathedralMode());
        settingsOut.writeBoolean(profile.isSrcPackWallsLightMode());
        settingsOut.writeBoolean(profile.isEqCollapseOpen());
        settingsOut.writeBoolean(profile.isEqConfigOpen());
        settingsOut.writeBoolean(profile.isEqSeriesOpen());
        settingsOut.writeBoolean(profile.isEqSoundsOpen());
        settingsOut.writeBoolean(profile.isEqFiltersOpen());
        settingsOut.writeBoolean(profile.isEqExportOpen());
        settingsOut.writeBoolean(profile.isEmptyGraphPush());
        settingsOut.writeBoolean(profile.isEmptyGraphLock());
        settingsOut.writeBoolean(profile.isDisplayToSame());
        settingsOut.writeBoolean(profile.isEmptyCriticality());
        settingsOut.writeBoolean(profile.isCorrectionEnabled());
        settingsOut.writeBoolean(profile.isAutoTakeTare());
        settingsOut.writeBoolean(profile.isFlowAutoLock());
        settingsOut.writeBoolean(profile.isEmptyPeakRate());
        settingsOut.writeBoolean(profile.isEmptyPeakVolume());
        settingsOut.writeBoolean(profile.isDiagnosticAxes());
        settingsOut.writeBoolean(profile.isFlowOverlay());
        settingsOut.writeBoolean(profile.isDepthVolumePush());
        settingsOut.writeBoolean(profile.isDepthRatePush());
        settingsOut.writeBoolean(profile.isShowQuickAccess());
        settingsOut.writeBoolean(profile.isShowMeasurementBar());
        settingsOut.writeBoolean(profile.isShowTareCorners());
        settingsOut.writeBoolean(profile.isShowExtendedSectors());
        settingsOut.writeBoolean(profile.isWorseMinEnabled());
        settingsOut.writeBoolean(profile.isRememberLockX());
        settingsOut.writeBoolean(profile.isRescueCurve());
        settingsOut.writeBoolean(profile.isRememberLockY());
        settingsOut.writeBoolean(profile.isRememberLockZ());
        settingsOut.writeBoolean(profile.isRescueCurveOverlay());
        settingsOut.writeBoolean(profile.isDualScalePlots());
        settingsOut.writeBoolean(profile.isRememberZoom());
        settingsOut.writeBoolean(profile.isRoundedFvc());
        settingsOut.writeBoolean(profile.isRescueCurveLabels());
        settingsOut.writeBoolean(profile.isRescueCurveFill());
        settingsOut.writeBoolean(profile.isCorrectLockRate());
        settingsOut.writeBoolean(profile.isCorrectLockPressure());
        settingsOut.writeBoolean(profile.isCorrectPinDiameter());
        settingsOut.writeBoolean(profile.isCorrectLockVolume());
        settingsOut.writeBoolean(profile.isCorrectLockTime());
        settingsOut.writeBoolean(profile.isUseWindowsSound());
        settingsOut.writeBoolean(profile.isRoundingEnabled());
        settingsOut.writeBoolean(profile.isFfevcEnabled());
        settingsOut.writeBoolean(profile.isCorrectLockFlow());
        settingsOut.writeBoolean(profile.isCorrectLockDepth());
        settingsOut.writeBoolean(profile.isCorrectLockAngle());
        settingsOut.writeBoolean(profile.isRoundResults());
        settingsOut.writeBoolean(profile.isShowPercentPredicted());
        settingsOut.writeBoolean(profile.isShowLowerLimit());
        settingsOut.writeBoolean(profile.isShowUpperLimit());
        settingsOut.writeBoolean(profile.isShowZScore());
        settingsOut.writeBoolean(profile.isShowBestTrial());
        settingsOut.writeBoolean(profile.isShowTrialCount());
        settingsOut.writeBoolean(profile.isShowReferenceCurve());
        settingsOut.writeBoolean(profile.isShowExpected());
        settingsOut.writeBoolean(profile.isAutoAdvance());
        settingsOut.writeBoolean(profile.isAutoSave());
        settingsOut.writeBoolean(profile.isDiscardOutliers());
        settingsOut.writeBoolean(profile.isAutoYesNo());
        settingsOut.writeBoolean(profile.isPatientIntake());
        settingsOut.writeBoolean(profile.isTechIntake());
        settingsOut.writeBoolean(profile.isPhysicianIntake());
        settingsOut.writeBoolean(profile.isShowHeightBar());
        settingsOut.writeBoolean(profile.isProviewLayout());
        settingsOut.writeBoolean(profile.isLockPlotPlacement());
        settingsOut.writeBoolean(profile.isZoomFloor());
        settingsOut.writeBoolean(profile.isPushProtectingEnabled());
        settingsOut.writeBoolean(profile.isRepeatGraphs());
        settingsOut.writeBoolean(profile.isDoseMaskOperation());
        settingsOut.writeBoolean(profile.isIntegratedPpm());
        settingsOut.writeBoolean(profile.isIntegratedOxygen());
        // These flags come before the theme pair because readSettings reads them first in its
        // version-2 branch; swapping them would put theme bytes into the flags.
        settingsOut.writeBoolean(profile.isVo2StartAuto());
        settingsOut.writeBoolean(profile.isAtpsAuto());
        settingsOut.writeBoolean(profile.isTransitionsAuto());
        // Theme and theme mode close the version-2 tail; readSettings reads them only when the
        // version is 2 or more.
        settingsOut.writeInt(profile.getTheme());
        settingsOut.writeInt(profile.getThemeMode());
        // The version-3 score (a profile never run writes 0), then the General answers.
        settingsOut.writeInt(profile.getScore().getValue());
        // The five General answers follow the score in the order gender, age, height, waist, hip,
        // the same order readSettings reads them.
        settingsOut.writeInt(profile.getGender());
        settingsOut.writeInt(profile.getAge());
        settingsOut.writeInt(profile.getHeight());
        settingsOut.writeInt(profile.getWaist());
        // Hip is the last value written; the method neither flushes nor closes settingsOut and
        // leaves that to the caller.
        settingsOut.writeInt(profile.getHip());
    }
}
