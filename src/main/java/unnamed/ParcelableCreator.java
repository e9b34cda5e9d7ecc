/*
 * One Parcelable.Creator serves many types, and the kind field chooses which one is read: 29
 * numbered kinds plus a default. createFromParcel reads each type's fields from the Parcel in a
 * fixed sequence, and newArray builds an array of the matching type, so each kind must map to the
 * same type in both switches. A Parcel is read sequentially, so every read below must stay in the
 * order the data was written; moving or dropping one shifts all later values. Several kinds let
 * the type's own Parcel constructor read first and then read more fields after it.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixrara.libchecker.features.statistics.bean.LibStringItem;
import com.ixrara.libchecker.utils.elf.ElfInfo;
import com.tencent.bugly.crashreport.crash.CrashDetailBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;

import moe.shizuku.api.BinderContainer;

public final class ParcelableCreator implements Parcelable.Creator {
   /**
    * Set once at construction; any value outside 0 to 28, negatives included, falls to the map
    * branch.
    */
   public final int kind;

   public ParcelableCreator(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch (this.kind) {
         case 0: {
            ParcelableInt intValue = new ParcelableInt();
            // Kind 0 is a single int.
            intValue.value = parcel.readInt();
            return intValue;
         }
         case 1: {
            int resultCode = parcel.readInt();
            // An int flag comes before the Intent: non-zero means an Intent follows, and zero
            // gives null data. The constructor takes data before resultCode, the reverse of the
            // read order.
            Intent data = parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null;
            return new ParcelableIntent(data, resultCode);
         }
         case 2: {
            // The constructor reads its own fields first; the flag byte read after it is true for
            // any non-zero value.
            ParcelableFlag flag = new ParcelableFlag(parcel);
            flag.flag = parcel.readByte() != 0;
            return flag;
         }
         case 3:
            // Kinds 3, 4, 10, 13, 20 and 26 leave all reading to the type's Parcel constructor.
            return new ParcelableSummary(parcel);
         case 4:
            return new ParcelableDetail(parcel);
         case 5: {
            ParcelableSettings settings = new ParcelableSettings(0);
            settings.alpha = 255;
            settings.width = -2;
            settings.height = -2;
            settings.maxLength = -2;
            settings.enabled = Boolean.TRUE;
            settings.versionCode = parcel.readInt();
            // readSerializable yields boxed values. A null that was written stays null, and a
            // value of another type fails the cast with ClassCastException.
            settings.sourceCount = (Integer) parcel.readSerializable();
            settings.targetCount = (Integer) parcel.readSerializable();
            settings.startOffset = (Integer) parcel.readSerializable();
            settings.endOffset = (Integer) parcel.readSerializable();
            settings.lineSpacing = (Integer) parcel.readSerializable();
            settings.iconRes = (Integer) parcel.readSerializable();
            settings.colorRes = (Integer) parcel.readSerializable();
            settings.alpha = parcel.readInt();
            settings.tag = parcel.readString();
            settings.width = parcel.readInt();
            settings.height = parcel.readInt();
            settings.maxLength = parcel.readInt();
            settings.title = parcel.readString();
            settings.subtitle = parcel.readString();
            settings.gravity = parcel.readInt();
            settings.paddingLeft = (Integer) parcel.readSerializable();
            settings.paddingTop = (Integer) parcel.readSerializable();
            settings.paddingRight = (Integer) parcel.readSerializable();
            settings.paddingBottom = (Integer) parcel.readSerializable();
            settings.marginLeft = (Integer) parcel.readSerializable();
            settings.marginTop = (Integer) parcel.readSerializable();
            settings.marginRight = (Integer) parcel.readSerializable();
            // textColor sits between marginRight and marginBottom in the stream, so it must be
            // read at exactly this point.
            settings.textColor = (Integer) parcel.readSerializable();
            settings.marginBottom = (Integer) parcel.readSerializable();
            settings.textSize = (Integer) parcel.readSerializable();
            settings.enabled = (Boolean) parcel.readSerializable();
            settings.locale = (Locale) parcel.readSerializable();
            settings.visible = (Boolean) parcel.readSerializable();
            settings.order = (Integer) parcel.readSerializable();
            return settings;
         }
         case 6: {
            // The constructor reads first, then minValue, maxValue, the list, stepSize and the
            // flag array follow in that order.
            ParcelableFloatList floatList = new ParcelableFloatList(parcel);
            floatList.minValue = parcel.readFloat();
            floatList.maxValue = parcel.readFloat();
            floatList.values = new ArrayList();
            // Elements are read into the list just created, using Float's class loader.
            parcel.readList(floatList.values, Float.class.getClassLoader());
            floatList.stepSize = parcel.readFloat();
            // Only element 0 of the boolean array is kept, so the data must hold an array of at
            // least one element.
            floatList.focused = parcel.createBooleanArray()[0];
            return floatList;
         }
         case 7: {
            return new BinderContainer(parcel.readStrongBinder());
         }
         case 8: {
            ParcelableRuleBound first = (ParcelableRuleBound) parcel.readParcelable(ParcelableRuleBound.class.getClassLoader());
            ParcelableRuleBound second = (ParcelableRuleBound) parcel.readParcelable(ParcelableRuleBound.class.getClassLoader());
            ParcelableRuleBound third = (ParcelableRuleBound) parcel.readParcelable(ParcelableRuleBound.class.getClassLoader());
            ParcelableLong rule = (ParcelableLong) parcel.readParcelable(ParcelableLong.class.getClassLoader());
            int value = parcel.readInt();
            // The read order is first, second, third, rule, value, but the constructor takes rule
            // before third.
            return new ParcelableRuleSet(first, second, rule, third, value);
         }
         case 9: {
            ParcelableBoolean booleanValue = new ParcelableBoolean(parcel);
            // Only an int of exactly 1 is true; 2 or -1 give false, unlike the non-zero byte test
            // in kind 2.
            booleanValue.checked = parcel.readInt() == 1;
            return booleanValue;
         }
         case 10:
            return new CrashDetailBean(parcel);
         case 11:
            return new ParcelableLong(parcel.readLong());
         case 12: {
            int value = parcel.readInt();
            // The second int is narrowed to a short, which keeps its low 16 bits, so 70000 becomes
            // 4464. The constructor takes the short first even though it is read second.
            short shortValue = (short) parcel.readInt();
            return new ParcelableShortPair(shortValue, value);
         }
         case 13:
            return new ParcelableBundle(parcel);
         case 14:
            // Java evaluates arguments left to right, so the first int read becomes the first
            // argument; the third int is true when non-zero.
            return new ElfInfo(parcel.readInt(), parcel.readInt(), parcel.readInt() != 0);
         case 15: {
            LinearLayoutParams params = new LinearLayoutParams(0, 0);
            params.order = 1;
            params.grow = 0.0F;
            params.shrink = 1.0F;
            params.alignSelf = -1;
            params.basisPercent = -1.0F;
            params.minWidth = -1;
            params.minHeight = -1;
            params.maxWidth = 16777215;
            params.maxHeight = 16777215;
            params.order = parcel.readInt();
            params.grow = parcel.readFloat();
            params.shrink = parcel.readFloat();
            params.alignSelf = parcel.readInt();
            params.basisPercent = parcel.readFloat();
            params.minWidth = parcel.readInt();
            params.minHeight = parcel.readInt();
            params.maxWidth = parcel.readInt();
            params.maxHeight = parcel.readInt();
            params.wrapBefore = parcel.readByte() != 0;
            // Margins come in bottom, left, right, top order, then height before width; kind 16
            // shares this tail.
            params.bottomMargin = parcel.readInt();
            params.leftMargin = parcel.readInt();
            params.rightMargin = parcel.readInt();
            params.topMargin = parcel.readInt();
            params.height = parcel.readInt();
            params.width = parcel.readInt();
            return params;
         }
         case 16: {
            // Same sequence as kind 15, without the leading order int.
            FlexItemLayoutParams itemParams = new FlexItemLayoutParams(-2, -2);
            itemParams.grow = 0.0F;
            itemParams.shrink = 1.0F;
            itemParams.alignSelf = -1;
            itemParams.basisPercent = -1.0F;
            itemParams.maxWidth = 16777215;
            itemParams.maxHeight = 16777215;
            itemParams.grow = parcel.readFloat();
            itemParams.shrink = parcel.readFloat();
            itemParams.alignSelf = parcel.readInt();
            itemParams.basisPercent = parcel.readFloat();
            itemParams.minWidth = parcel.readInt();
            itemParams.minHeight = parcel.readInt();
            itemParams.maxWidth = parcel.readInt();
            itemParams.maxHeight = parcel.readInt();
            itemParams.wrapBefore = parcel.readByte() != 0;
            itemParams.bottomMargin = parcel.readInt();
            itemParams.leftMargin = parcel.readInt();
            itemParams.rightMargin = parcel.readInt();
            itemParams.topMargin = parcel.readInt();
            itemParams.height = parcel.readInt();
            itemParams.width = parcel.readInt();
            return itemParams;
         }
         case 17: {
            ParcelableIntPair pair = new ParcelableIntPair();
            pair.first = parcel.readInt();
            pair.second = parcel.readInt();
            return pair;
         }
         case 18: {
            StartActivityRequest request = new StartActivityRequest();
            // who is read before requestCode; a null string that was written comes back null.
            request.who = parcel.readString();
            request.requestCode = parcel.readInt();
            return request;
         }
         case 19: {
            ParcelableRequestList requestList = new ParcelableRequestList();
            requestList.primaryId = null;
            requestList.stateKeys = new ArrayList<>();
            requestList.states = new ArrayList<>();
            // createStringArrayList returns null for a negative length, so these lists may be
            // null.
            requestList.activeIds = parcel.createStringArrayList();
            requestList.addedIds = parcel.createStringArrayList();
            // Typed arrays and lists are rebuilt element by element with the element types'
            // CREATOR objects.
            requestList.backStack = parcel.createTypedArray(ParcelableSummary.CREATOR);
            requestList.backStackIndex = parcel.readInt();
            requestList.primaryId = parcel.readString();
            requestList.stateKeys = parcel.createStringArrayList();
            requestList.states = parcel.createTypedArrayList(ParcelableDetail.CREATOR);
            requestList.requests = parcel.createTypedArrayList(StartActivityRequest.CREATOR);
            return requestList;
         }
         case 20:
            return new ParcelableCollection(parcel);
         case 21: {
            // The IntentSender and Intent are read as Parcelables, so either can come back null.
            IntentSender sender = (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader());
            Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
            int firstValue = parcel.readInt();
            int secondValue = parcel.readInt();
            return new ParcelableIntentSender(sender, intent, firstValue, secondValue);
         }
         case 22: {
            // Three strings, three longs, an int flag that is true when non-zero, then four ints
            // used as short, int, short, short.
            String first = parcel.readString();
            String second = parcel.readString();
            String third = parcel.readString();
            long firstLong = parcel.readLong();
            long secondLong = parcel.readLong();
            long thirdLong = parcel.readLong();
            boolean flag = parcel.readInt() != 0;
            // Each short field is sent as a full int and narrowed here, so values outside -32768
            // to 32767 wrap.
            short firstShort = (short) parcel.readInt();
            int value = parcel.readInt();
            short secondShort = (short) parcel.readInt();
            short thirdShort = (short) parcel.readInt();
            return new ParcelableRecord(first, second, third, firstLong, secondLong, thirdLong, flag, firstShort, value, secondShort, thirdShort);
         }
         case 23: {
            String name = parcel.readString();
            ParcelableQueryTarget target = (ParcelableQueryTarget) parcel.readParcelable(ParcelableQuery.class.getClassLoader());
            int setSize = parcel.readInt();
            // A negative set size makes the LinkedHashSet constructor throw
            // IllegalArgumentException before the loop runs. Duplicate strings collapse, so the
            // set can end up smaller than setSize while keeping first-seen order.
            LinkedHashSet set = new LinkedHashSet<>(setSize);

            for (int index = 0; index != setSize; index++) {
               set.add(parcel.readString());
            }

            // count sits between the set and the list's presence flag, so it must be read here.
            int count = parcel.readInt();
            ArrayList list = null;
            // A zero presence flag leaves list null rather than empty, and no size is read. A
            // stream ending in 0 stops there, while 1, 2, a, b yields a two-element list.
            if (parcel.readInt() != 0) {
               int listSize = parcel.readInt();
               list = new ArrayList<>(listSize);

               for (int index = 0; index != listSize; index++) {
                  list.add(parcel.readValue(ParcelableQuery.class.getClassLoader()));
               }
            }

            return new ParcelableQuery(name, target, set, count, list);
         }
         case 24: {
            String name = parcel.readString();
            long size = parcel.readLong();
            String source = parcel.readString();
            // Arguments evaluate left to right, so the fourth string is read after source and
            // before the ElfInfo that CREATOR reads inline from the same Parcel.
            return new LibStringItem(name, size, source, parcel.readString(), ElfInfo.CREATOR.createFromParcel(parcel));
         }
         case 25: {
            ParcelableOption option = new ParcelableOption();
            option.id = parcel.readInt();
            option.type = parcel.readInt();
            // enabled is true only for an int of exactly 1.
            option.enabled = parcel.readInt() == 1;
            return option;
         }
         case 26:
            return new ParcelableRequest(parcel);
         case 27: {
            ParcelableText text = new ParcelableText(parcel);
            // The constructor reads first; the six fields after it follow in this order.
            text.name = parcel.readString();
            text.progress = parcel.readFloat();
            // running, like kind 25's flag, requires exactly 1.
            text.running = parcel.readInt() == 1;
            text.folder = parcel.readString();
            text.mode = parcel.readInt();
            text.count = parcel.readInt();
            return text;
         }
         case 28: {
            ParcelableValue value = new ParcelableValue(parcel);
            // readValue returns a boxed object; a null stays null, and any type other than Integer
            // fails the cast.
            value.value = (Integer) parcel.readValue(ParcelableValue.class.getClassLoader());
            return value;
         }
         default: {
            // The default branch reads a title, a pair count, then that many key and value
            // strings.
            String title = parcel.readString();
            int size = parcel.readInt();
            // A negative count makes the constructor throw IllegalArgumentException; zero gives an
            // empty map.
            Map map = new LinkedHashMap<>(size);

            for (int index = 0; index < size; index++) {
               // The key is read before the value because the first argument evaluates first. A
               // repeated key keeps its last value, so the map can hold fewer entries than size.
               map.put(parcel.readString(), parcel.readString());
            }

            return new ParcelableMap(map, title);
         }
      }
   }

   @Override
   public final Object[] newArray(int i) {
      // These cases must mirror createFromParcel so that arrays match the created type; each
      // returns an array of i null slots.
      switch (this.kind) {
         case 0:
            return new ParcelableInt[i];
         case 1:
            return new ParcelableIntent[i];
         case 2:
            return new ParcelableFlag[i];
         case 3:
            return new ParcelableSummary[i];
         case 4:
            return new ParcelableDetail[i];
         case 5:
            return new ParcelableSettings[i];
         case 6:
            return new ParcelableFloatList[i];
         case 7:
            return new BinderContainer[i];
         case 8:
            return new ParcelableRuleSet[i];
         case 9:
            return new ParcelableBoolean[i];
         case 10:
            return new CrashDetailBean[i];
         case 11:
            return new ParcelableLong[i];
         case 12:
            return new ParcelableShortPair[i];
         case 13:
            return new ParcelableBundle[i];
         case 14:
            return new ElfInfo[i];
         case 15:
            return new LinearLayoutParams[i];
         case 16:
            return new FlexItemLayoutParams[i];
         case 17:
            return new ParcelableIntPair[i];
         case 18:
            return new StartActivityRequest[i];
         case 19:
            return new ParcelableRequestList[i];
         case 20:
            return new ParcelableCollection[i];
         case 21:
            return new ParcelableIntentSender[i];
         case 22:
            return new ParcelableRecord[i];
         case 23:
            return new ParcelableQuery[i];
         case 24:
            return new LibStringItem[i];
         case 25:
            return new ParcelableOption[i];
         case 26:
            return new ParcelableRequest[i];
         case 27:
            return new ParcelableText[i];
         case 28:
            return new ParcelableValue[i];
         default:
            return new ParcelableMap[i];
      }
   }
}
