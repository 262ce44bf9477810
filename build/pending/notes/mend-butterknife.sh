#!/usr/bin/env bash
# Mends obfuscated ButterKnife names in the given .java files (start; idempotent; check git diff after):
#   import butterknife.a.c_2 -> butterknife.internal.Utils ; c_2.b(v,id,desc,T.class) / Utils.b(...) -> Utils.findRequiredViewAsType ;
#   c_2.a(v,id,desc) / Utils.a(v,id,desc) -> Utils.findRequiredView ; bare @BindView on a field -> @BindView(R.id.<id its _ViewBinding binds>)
for f in "$@"; do
  case "$f" in *.java) ;; *) continue;; esac
  if grep -qE '^import butterknife\.a\.c_2;' "$f"; then
    sed -i -E 's/^import butterknife\.a\.c_2;/import butterknife.internal.Utils;/; s/\bc_2\.b\(/Utils.findRequiredViewAsType(/g; s/\bc_2\.a\(/Utils.findRequiredView(/g; s/\bc_2\.c\(/Utils.castView(/g' "$f"
  fi
  sed -i -E 's/\bbutterknife\.a\.c_2\.b\(/butterknife.internal.Utils.findRequiredViewAsType(/g; s/\bbutterknife\.a\.c_2\.a\(/butterknife.internal.Utils.findRequiredView(/g' "$f"
  sed -i -E 's/\bbutterknife\.a\.c_2\.b\(/butterknife.internal.Utils.findRequiredViewAsType(/g; s/\bbutterknife\.a\.c_2\.a\(/butterknife.internal.Utils.findRequiredView(/g; s/\bbutterknife\.a\.c_2\.c\(/butterknife.internal.Utils.castView(/g' "$f"
  if grep -qE 'butterknife\.a\.a_2|^import butterknife\.a\.a_2;' "$f"; then
    python3 - "$f" <<'PY'
import re,sys
f=sys.argv[1]; s=open(f).read()
s=s.replace('import butterknife.a.a_2;','import butterknife.internal.DebouncingOnClickListener;')
short='import butterknife.internal.DebouncingOnClickListener;' in s
s=re.sub(r'new butterknife\.a\.a_2\(\)','new butterknife.internal.DebouncingOnClickListener()',s)
if short: s=re.sub(r'new a_2\(\)','new DebouncingOnClickListener()',s)
s=re.sub(r'(new (?:butterknife\.internal\.)?DebouncingOnClickListener\(\)\s*\{\s*@Override\s*public void )a\(',r'\1doClick(',s)
open(f,'w').write(s)
PY
  fi
  if grep -qE '^import butterknife\.internal\.Utils;' "$f"; then
    sed -i -E 's/\bUtils\.b\(([^,()]+),([^,]+),([^,]+),([^,]+\.class)\)/Utils.findRequiredViewAsType(\1,\2,\3,\4)/g; s/\bUtils\.a\(([^,()]+),([^,]+),("[^"]*")\)/Utils.findRequiredView(\1,\2,\3)/g' "$f"
  fi
  if grep -qE '^\s*@Bind(View|String|Color|Drawable|Dimen|Bool|Int|Array)\s*$' "$f"; then
    python3 - "$f" <<'PY'
import re,sys,os,glob
f=sys.argv[1]; s=open(f).read()
d=os.path.dirname(f); base=os.path.basename(f)[:-5]
ids={}
for b in glob.glob(os.path.join(d,base+'*_ViewBinding.java')):
    for m in re.finditer(r'target\.(\w+)\s*=\s*[^;]*?(R2?\.(?:id|string|color|drawable|dimen|bool|integer|array)\.\w+)',open(b).read()): ids.setdefault(m.group(1),m.group(2))
def rep(m):
    name=m.group(4)
    return m.group(1)+'@Bind'+m.group(2)+'('+ids[name]+')'+m.group(3) if name in ids else m.group(0)
s=re.sub(r'^([ \t]*)@Bind(View|String|Color|Drawable|Dimen|Bool|Int|Array)[ \t]*$(\n\s*(?:public |protected |private )?[\w.<>, ]+\s+(\w+)\s*;)',rep,s,flags=re.M)
open(f,'w').write(s)
PY
  fi
done
