/*
 * Immutable value describing an activity stack: its activities, whether it is empty, and a token
 * that may be null. Equality, hashing and the string form all cover these three fields, so any
 * field added here must be added to all three methods to keep equal objects hashing alike.
 */
package unnamed;

import androidx.window.extensions.embedding.ActivityStack;

import java.util.List;

public final class ActivityStackInfo {
   public final List activities;
   public final boolean isEmpty;
   public final ActivityStack.Token token;

   public ActivityStackInfo(List activities, boolean isEmpty, ActivityStack.Token token) {
      this.activities = activities;
      this.isEmpty = isEmpty;
      this.token = token;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ActivityStackInfo)) {
         return false;
      } else {
         ActivityStackInfo other = (ActivityStackInfo)o;
         return this.activities.equals(other.activities) && this.isEmpty == other.isEmpty && BatteryIconProvider.equal(this.token, other.token);
      }
   }

   @Override
   public final int hashCode() {
      int hash = StringFormatter.combine(this.activities.hashCode() * 31, 31, this.isEmpty);
      ActivityStack.Token token = this.token;
      // A null token adds 0 to the hash.
      return hash + (token != null ? token.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "ActivityStack{activitiesInProcess=" + this.activities + ", isEmpty=" + this.isEmpty + ", token=" + this.token + "}";
   }
}
