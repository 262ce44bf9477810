package br.com.prisavex.selfcare.features.upgrade.v2.resume.scheduling.model;

import java.io.Serializable;

/** The visit scheduling that the upgrade flow hands to its delegate (UpgradePackageV2FlowDelegate.setSchedule). */
public final class ScheduleInfo implements Serializable {
}
