package x;

import common.SignaturePermissions;

/** Signature permissions as the toolbox builds them; the boolean forms read the nullable flags. */
public interface Px extends SignaturePermissions {

    /** Default forms of the boolean accessors: a flag counts only when it is TRUE. */
    final class isCompatVectorFromResourcesEnabled {
        private isCompatVectorFromResourcesEnabled() {
        }

        public static boolean getPercentDownloaded(Px permissions) {
            return Boolean.TRUE.equals(permissions.getChatWinbackCobranca());
        }

        public static boolean isValidPerfMetric(Px permissions) {
            return Boolean.TRUE.equals(permissions.getChatWinbackReativacao());
        }

        public static boolean isCompatVectorFromResourcesEnabled(Px permissions) {
            return Boolean.TRUE.equals(permissions.getChatWinbackTelevendas());
        }

        public static boolean ComponentDiscovery$1(Px permissions) {
            return Boolean.TRUE.equals(permissions.getModalWinbackCobranca());
        }

        public static boolean RequestMethod(Px permissions) {
            return Boolean.TRUE.equals(permissions.getModalWinbackGatinho());
        }
    }
}
