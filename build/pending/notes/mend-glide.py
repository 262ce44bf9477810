#!/usr/bin/env python3
"""Mends obfuscated Glide 4.11 chains in the given files (start). Mapping: com.bumptech.glide.d_2.a/b(ctx) -> Glide.with(ctx);
RequestManager .b(x) -> .load(x); RequestBuilder .c(RequestOptions) -> .apply(..), .b(TransitionOptions) -> .transition(..), .a(view) -> .into(view);
com.bumptech.glide.f.h -> request.RequestOptions (T() = centerCropTransform, S() = centerInsideTransform, U() = circleCropTransform);
com.bumptech.glide.load.d.c.c_2 -> load.resource.drawable.DrawableTransitionOptions (c() = withCrossFade)."""
import re,sys
for f in sys.argv[1:]:
    s=open(f).read(); o=s
    imp_d='import com.bumptech.glide.d_2;' in s; imp_h='import com.bumptech.glide.f.h;' in s; imp_c='import com.bumptech.glide.load.d.c.c_2;' in s
    s=s.replace('import com.bumptech.glide.d_2;','import com.bumptech.glide.Glide;').replace('import com.bumptech.glide.f.h;','import com.bumptech.glide.request.RequestOptions;').replace('import com.bumptech.glide.load.d.c.c_2;','import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;')
    s=re.sub(r'com\.bumptech\.glide\.d_2\s*\.[ab]\(','Glide.with(',s)
    if imp_d: s=re.sub(r'(?<![\w.])d_2\.[ab]\(','Glide.with(',s)
    s=re.sub(r'com\.bumptech\.glide\.f\.h\.','RequestOptions.',s)
    if imp_h: s=re.sub(r'(?<![\w.])h\.([STU])\(\)',r'RequestOptions.\1()',s)
    s=s.replace('RequestOptions.T()','RequestOptions.centerCropTransform()').replace('RequestOptions.S()','RequestOptions.centerInsideTransform()').replace('RequestOptions.U()','RequestOptions.circleCropTransform()')
    s=re.sub(r'com\.bumptech\.glide\.load\.d\.c\.c_2\.c\(\)','DrawableTransitionOptions.withCrossFade()',s)
    if imp_c: s=re.sub(r'(?<![\w.])c_2\.c\(\)','DrawableTransitionOptions.withCrossFade()',s)
    def chain(m):
        t=m.group(0)
        t=re.sub(r'\.c\((\s*RequestOptions\.)',r'.apply(\1',t)
        t=re.sub(r'\.b\((\s*DrawableTransitionOptions\.)',r'.transition(\1',t)
        t=re.sub(r'^(Glide\.with\((?:[^()]|\([^()]*\))*\)\s*)\.b\(',r'\1.load(',t)
        t=re.sub(r'\.a\(([^;]*)\)(\s*)$',r'.into(\1)\2',t)
        return t
    s=re.sub(r'Glide\.with\([^;]*',chain,s)
    if ('Glide.with(' in s) and 'import com.bumptech.glide.Glide;' not in s and re.search(r'(?<![\w.])Glide\.with',s):
        s=re.sub(r'(^package [^\n]+\n)',r'\1\nimport com.bumptech.glide.Glide;\n',s,1,flags=re.M)
    for cls,imp in (('RequestOptions.','com.bumptech.glide.request.RequestOptions'),('DrawableTransitionOptions.','com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions')):
        if re.search(r'(?<![\w.])'+re.escape(cls),s) and 'import '+imp+';' not in s:
            s=re.sub(r'(^package [^\n]+\n)',r'\1\nimport '+imp+';\n',s,1,flags=re.M)
    if s!=o: open(f,'w').write(s); print('mended',f)
