/*
 * Supplies message info for lite message classes when kind is 0: isSupported checks assignability
 * and messageInfoFor asks the class's default instance for it. Any other kind reports no support
 * and throws if asked for info.
 */
package unnamed;

public final class ProtoMessageInfoFactory implements MessageInfoFactory {
   public static final ProtoMessageInfoFactory INSTANCE = new ProtoMessageInfoFactory(0);
   public final int kind;

   public ProtoMessageInfoFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean isSupported(Class clazz) {
      switch(this.kind) {
      case 0:
         return LiteMessage.class.isAssignableFrom(clazz);
      default:
         return false;
      }
   }

   @Override
   public final MessageInfo messageInfoFor(Class clazz) {
      switch(this.kind) {
      case 0:
         MessageInfo messageInfo = null;
         if(LiteMessage.class.isAssignableFrom(clazz)) {
            try {
               // Any failure from the lookup is rethrown as a runtime error carrying the class
               // name.
               messageInfo = (MessageInfo)LiteMessage.getDefaultInstance(clazz.asSubclass(LiteMessage.class)).dynamicMethod(3);
            } catch (Exception e) {
               ThrowHelper.throwRuntimeWithThrowable("Unable to get message info for " + clazz.getName(), e);
            }
         } else {
            ErrorUtils.unsupported("Unsupported message type: " + clazz.getName());
         }

         return messageInfo;
      default:
         throw new IllegalStateException("This should never be called.");
      }
   }
}
