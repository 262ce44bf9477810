package x;

import common.SignaturePermissions;

/** Signature permissions as the toolbox builds them; the boolean forms read the nullable flags. */
public interface ToolboxSignaturePermissions extends SignaturePermissions {

    /** Default forms of the boolean accessors: a flag counts only when it is TRUE. */
    final class isCompatVectorFromResourcesEnabled {
        private isCompatVectorFromResourcesEnabled() {
        }

        public static boolean getPercentDownloaded(ToolboxSignaturePermissions permissions) {
            return Boolean.TRUE.equals(permissions.getChatWinbackCobranca());
        }

        public static boolean isValidPerfMetric(ToolboxSignaturePermissions permissions) {
            return Boolean.TRUE.equals(permissions.getChatWinbackReativacao());
        }

        public static boolean isCompatVectorFromResourcesEnabled(ToolboxSignaturePermissions permissions) {
            return Boolean.TRUE.equals(permissions.getChatWinbackTelevendas());
        }

        public static boolean ComponentDiscovery$1(ToolboxSignaturePermissions permissions) {
            return Boolean.TRUE.equals(permissions.getModalWinbackCobranca());
        }

        public static boolean RequestMethod(ToolboxSignaturePermissions permissions) {
            return Boolean.TRUE.equals(permissions.getModalWinbackGatinho());
        }
    }
}
