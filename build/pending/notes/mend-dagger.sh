#!/usr/bin/env bash
# Mends the obfuscated Dagger/javax.inject names in the given .java files to the real library (see MAPPINGS.md, xpkg).
# Usage: bash /tmp/coord/mend-dagger.sh path/to/A.java [more.java ...]   (idempotent; check `git diff` after)
for f in "$@"; do
  case "$f" in *.java) ;; *) echo "skip (not .java): $f"; continue;; esac
  imp_b=$(grep -cE '^import a\.a\.b_2;' "$f"); imp_e=$(grep -cE '^import a\.a\.e_2;' "$f"); imp_p=$(grep -cE '^import javax\.a\.a_2;' "$f")
  fac=$(grep -cE 'implements (a\.a\.b_2|b_2)\b' "$f")
  sed -i -E \
    -e 's/^import a\.a\.e_2;/import dagger.internal.Preconditions;/' \
    -e 's/^import a\.a\.b_2;/import dagger.internal.Factory;/' \
    -e 's/^import javax\.a\.a_2;/import javax.inject.Provider;/' \
    -e 's/^import a\.a\.Factory;/import dagger.internal.Factory;/' \
    -e 's/^import (static )?a\.a\.Preconditions/import \1dagger.internal.Preconditions/' \
    -e 's/\ba\.a\.e_2\.a\(/dagger.internal.Preconditions.checkNotNull(/g' \
    -e 's/\ba\.a\.b_2\b/dagger.internal.Factory/g' \
    -e 's/\bjavax\.a\.a_2\b/javax.inject.Provider/g' \
    -e 's/\ba\.a\.a_2\.a\(/dagger.internal.DoubleCheck.provider(/g' \
    -e 's/\ba\.a\.c_2\.a\(/dagger.internal.InstanceFactory.create(/g' \
    -e 's/(\b[A-Za-z0-9_]*Provider)\.b\(\)/\1.get()/g' \
    "$f"
  [ "$imp_e" != 0 ] && sed -i -E 's/\be_2\.a\(/Preconditions.checkNotNull(/g' "$f"
  [ "$imp_b" != 0 ] && sed -i -E 's/\bb_2\b/Factory/g' "$f"
  [ "$imp_p" != 0 ] && sed -i -E 's/\ba_2\b/Provider/g' "$f"
  [ "$fac" != 0 ] && sed -i -E 's/^(\s*(@Override )?public )([A-Za-z0-9_.<>]+) b\(\) \{/\1\3 get() {/' "$f"
  grep -qE 'implements dagger\.internal\.Factory|implements Factory' "$f" && sed -i -E 's/^(\s*(@Override )?public )([A-Za-z0-9_.<>]+) b\(\)( *)\{/\1\3 get()\4{/' "$f"
done
