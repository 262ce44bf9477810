#!/usr/bin/env bash
# Mends the obfuscated RxJava 1 type names in the given .java/.kt files (see MAPPINGS.md, shell). Idempotent.
# Member names (.a(), .b(...), .m() ...) are NOT touched: mend those per call site.
for f in "$@"; do
  has_imp_obs=$(grep -cE '^import e\.e_2;?$' "$f")
  sed -i -E \
    -e 's/^import e\.e_2(;?)$/import rx.Observable\1/' \
    -e 's/^import e\.d\.e\.l(;?)$/import rx.internal.util.SubscriptionList\1/' \
    -e 's/^import e\.k(;?)$/import rx.Subscriber\1/' \
    -e 's/^import e\.l(;?)$/import rx.Subscription\1/' \
    -e 's/\be\.e_2\b/rx.Observable/g' \
    -e 's/\be\.d\.e\.l\b/rx.internal.util.SubscriptionList/g' \
    -e 's/([^A-Za-z0-9_.])e\.k</\1rx.Subscriber</g' \
    -e 's/([^A-Za-z0-9_.])e\.l([^A-Za-z0-9_])/\1rx.Subscription\2/g' \
    -e 's/\be\.a\.b\.a_2\.a\(\)/rx.android.schedulers.AndroidSchedulers.mainThread()/g' \
    -e 's/\be\.h\.a_2\.[bd]\(\)/rx.schedulers.Schedulers.io()/g' \
    -e 's/\be\.b\.b_2\.a\(/rx.exceptions.Exceptions.propagate(/g' \
    -e 's/\be\.c\.b_2\b/rx.functions.Action1/g' \
    "$f"
  [ "$has_imp_obs" != 0 ] && sed -i -E 's/\be_2\b/Observable/g' "$f"
done
