/*
 * Reflective Moshi adapter: reading creates an instance through the stored constructor and sets
 * each field whose name appears in the JSON, and writing emits every bound field. The binding
 * array and the reader options come from the same sorted map, so index i returned by selectName
 * always refers to bindings[i].
 */
package unnamed;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.TreeMap;

public final class JsonAdapter extends com.squareup.moshi.JsonAdapter {
   public static final JsonAdapterFactory FACTORY = new JsonAdapterFactory(1);
   public final DbExecutor constructor;
   public final FieldBinding[] bindings;
   public final JsonReader.Options options;

   public JsonAdapter(DbExecutor constructor, TreeMap bindingsMap) {
      this.constructor = constructor;
      // Values and keys are both copied in the TreeMap's sorted key order, which keeps names and
      // bindings aligned by index.
      this.bindings = (FieldBinding[])bindingsMap.values().toArray(new FieldBinding[bindingsMap.size()]);
      this.options = JsonReader.Options.of((String[])bindingsMap.keySet().toArray(new String[bindingsMap.size()]));
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Object instance;
      try {
         // Lets the checked exceptions of the factory call be caught below.
         if (false) {
            throw (InstantiationException)null;
         }
         if (false) {
            throw (InvocationTargetException)null;
         }
         if (false) {
            throw (IllegalAccessException)null;
         }
         instance = this.constructor.newInstance();
      } catch (InstantiationException e) {
         // An instantiation failure is handed to InstantiationErrors.raise, and the null return
         // follows only if raise returns.
         InstantiationErrors.raise(e);
         return null;
      } catch (InvocationTargetException e) {
         TargetErrors.raise(e);
         // If TargetErrors.raise ever returned, throw null would end this path with a
         // NullPointerException.
         throw null;
      } catch (IllegalAccessException e) {
         throw new AssertionError();
      }

      try {
         reader.beginObject();

         while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // An unmatched name gives -1 and is skipped together with its value, so extra JSON
            // keys are ignored.
            if (index == -1) {
               reader.skipName();
               reader.skipValue();
            } else {
               FieldBinding binding = this.bindings[index];
               Object fieldValue = binding.adapter.fromJson(reader);
               // Values are set as they are read. A name repeated in the JSON overwrites the
               // earlier value, and fields missing from the JSON keep whatever the constructor
               // set.
               binding.field.set(instance, fieldValue);
            }
         }

         reader.endObject();
         return instance;
      } catch (IllegalAccessException e) {
         throw new AssertionError();
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      try {
         writer.beginObject();
         FieldBinding[] bindings = this.bindings;
         int index = 0;

         // Each bound field is written in sorted name order, and a null field value is passed to
         // its adapter like any other.
         for (int count = bindings.length; index < count; index++) {
            FieldBinding binding = bindings[index];
            writer.name(binding.name);
            Object fieldValue = binding.field.get(value);
            binding.adapter.toJson(writer, fieldValue);
         }

         writer.endObject();
      } catch (IllegalAccessException e) {
         throw new AssertionError();
      }
   }

   @Override
   public final String toString() {
      return "JsonAdapter(" + this.constructor + ")";
   }
}
