import sys
for p in sys.argv[1:]:
    s=open(p).read(); o=s
    key='GsonProvider.create().a('
    i=0
    while True:
        j=s.find(key,i)
        if j<0: break
        k=j+len(key); depth=1; commas=0; m=k
        while depth:
            c=s[m]
            if c in '([{<' and c!='<': depth+=1
            elif c in ')]}': depth-=1
            elif c==',' and depth==1: commas+=1
            m+=1
        name='fromJson(' if commas>=1 else 'toJson('
        s=s[:j]+'GsonProvider.create().'+name+s[k:]
        i=j+1
    if s!=o: open(p,'w').write(s); print('mended',p)
